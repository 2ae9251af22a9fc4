/*
 * Renders a plugin attribute as a small read-only tag chip, with one overload for each of three
 * kinds of value: plugin type, run model and host status. Each overload maps its value to a
 * drawable and a content colour. It then builds tinted chip colours and a border in that same
 * colour, and passes them to a Material 3 AssistChip labelled with the value's name. The chip is
 * disabled and has an empty click handler, so it never reacts to input; setting the disabled
 * colours equal to the enabled ones keeps it from looking greyed out.
 */
package com.raltenex.rootless_store.ui.components.marketScreen

import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.plugin.model.PluginType
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * Chip for a plugin type; every type shares one content colour and differs only by icon and label.
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginType: PluginType,
    modifier: Modifier = Modifier,
) {
    // Used as an expression, this when must cover every value, so adding a plugin type fails to
    // compile until it gets an icon here.
    val leadingIconPainter = when (pluginType) {
        PluginType.Client -> painterResource(R.drawable.outline_extension_24)
        PluginType.Environment -> painterResource(R.drawable.material_symbols_svideo_)
    }
    // This one colour drives the text, icon and border, and tints the container, so changing it
    // recolours the whole chip.
    val brandContentColor = Color(0xFFFFC400)
    val customColors = AssistChipDefaults.assistChipColors(
        containerColor = brandContentColor.copy(alpha = 0.12f), // 背景色 (12% 透明度)
        labelColor = brandContentColor,                  // 文字颜色 (使用品牌色)
        leadingIconContentColor = brandContentColor,     // 前导图标颜色
        trailingIconContentColor = brandContentColor,    // 尾部图标颜色
        disabledContainerColor = brandContentColor.copy(alpha = 0.12f),
        disabledLabelColor = brandContentColor,
        disabledLeadingIconContentColor = brandContentColor,
        disabledTrailingIconContentColor = brandContentColor,
    )
    // Passing enabled = true makes the border always use borderColor instead of the library's
    // disabled border colour, even though the chip itself is disabled.
    val customBorder =  AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = brandContentColor
    )
    // enabled = false makes the chip ignore clicks, so the empty onClick only fills a required
    // parameter. The label and content description both use the value's name, so they show the
    // constant's identifier rather than a localised string.
    AssistChip(
        onClick = {},
        enabled = false,
        label = { Text(pluginType.name) },
        modifier = modifier,
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginType.name,
            )
        },
        colors = customColors,
        border = customBorder,
    )
}

/**
 * Chip for how a plugin runs; unlike the type chip, both the icon and the colour depend on the
 * value.
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginRunModel: PluginRunModel,
    modifier: Modifier = Modifier,
) {
    val leadingIconPainter = when (pluginRunModel) {
        PluginRunModel.OneTime -> painterResource(R.drawable.material_symbols_falling)
        PluginRunModel.Daemon -> painterResource(R.drawable.material_symbols_partly_cloudy_night)
    }
    // Selecting the colour with a when separate from the icon's means a new run model needs a
    // branch in both before this compiles.
    val brandContentColor = when (pluginRunModel) {
        PluginRunModel.OneTime -> Color(0xFF34C759)
        PluginRunModel.Daemon -> Color(0xFF30D158)
    }
    val customColors = AssistChipDefaults.assistChipColors(
        containerColor = brandContentColor.copy(alpha = 0.12f), // 背景色 (12% 透明度)
        labelColor = brandContentColor,                  // 文字颜色 (使用品牌色)
        leadingIconContentColor = brandContentColor,     // 前导图标颜色
        trailingIconContentColor = brandContentColor,    // 尾部图标颜色
        disabledContainerColor = brandContentColor.copy(alpha = 0.12f),
        disabledLabelColor = brandContentColor,
        disabledLeadingIconContentColor = brandContentColor,
        disabledTrailingIconContentColor = brandContentColor,
    )
    val customBorder =  AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = brandContentColor
    )
    // The setup matches the type chip: disabled, with the same colour for the enabled and disabled
    // states; the different order of the named arguments has no effect.
    AssistChip(
        onClick = {},
        label = { Text(pluginRunModel.name) },
        modifier = modifier,
        enabled = false,
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginRunModel.name,
            )
        },
        colors = customColors,
        border = customBorder
    )
}

/**
 * Chip for a host status, with an icon and a colour chosen for each status.
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginRequired: HosterOverallStatus,
    modifier: Modifier = Modifier,
) {
    val leadingIconPainter = when (pluginRequired) {
        HosterOverallStatus.LIMITED -> painterResource(R.drawable.material_symbols_disabled)
        HosterOverallStatus.PERMISSIVE -> painterResource(R.drawable.material_symbols_warning)
        HosterOverallStatus.ADB -> painterResource(R.drawable.material_symbols_adb)
        HosterOverallStatus.ROOTD -> painterResource(R.drawable.material_symbols_cyclone)
    }
    // LIMITED and PERMISSIVE map to the same colour, so only their icon and label tell them apart.
    val brandContentColor = when (pluginRequired) {
        HosterOverallStatus.LIMITED -> Color(0xFF8E8E93)
        HosterOverallStatus.PERMISSIVE -> Color(0xFF8E8E93)
        HosterOverallStatus.ADB -> Color(0xFF0A84FF)
        HosterOverallStatus.ROOTD -> Color(0xFFFF3B30)
    }
    val customColors = AssistChipDefaults.assistChipColors(
        containerColor = brandContentColor.copy(alpha = 0.12f), // 背景色 (12% 透明度)
        labelColor = brandContentColor,                  // 文字颜色 (使用品牌色)
        leadingIconContentColor = brandContentColor,     // 前导图标颜色
        trailingIconContentColor = brandContentColor,    // 尾部图标颜色
        disabledContainerColor = brandContentColor.copy(alpha = 0.12f),
        disabledLabelColor = brandContentColor,
        disabledLeadingIconContentColor = brandContentColor,
        disabledTrailingIconContentColor = brandContentColor,
    )
    // As in the other overloads, the border keeps the status colour even though the chip is
    // disabled.
    val customBorder =  AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = brandContentColor
    )
    AssistChip(
        onClick = {},
        label = { Text(pluginRequired.name) },
        modifier = modifier,
        enabled = false,
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginRequired.name,
            )
        },
        colors = customColors,
        border = customBorder
    )
}

/**
 * Only the Daemon run-model chip has a preview; the other overloads and values are not rendered
 * here.
 */
@Preview(showBackground = true)
@Composable
private fun _PluginTagTonalAssistChipPreview_() {
    PluginTagTonalAssistChip(
        pluginRunModel = PluginRunModel.Daemon
    )
}
