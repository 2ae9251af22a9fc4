/*
 * Renders small non-interactive tag chips for plugin listings through three overloads of one name,
 * which Kotlin picks by argument type: run model, required host status or plugin type. Each
 * overload maps its value to an icon and a primary colour. It then builds a tonal scheme: the
 * container is that colour at 0.12 alpha, and the label, icons and border use it at full strength.
 * AssistChip gets enabled = false, so taps do nothing. The disabled colours equal the enabled
 * ones, and the border is built with enabled = true, so the chip is not dimmed.
 */
package com.raltenex.rootless_store.components.marketScreen

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewDynamicColors
import androidx.compose.ui.tooling.preview.PreviewFontScale

import com.raltenex.rootless_store.R
import com.raltenex.rootless_store.domain.plugin.model.PluginRunModel
import com.raltenex.rootless_store.domain.plugin.model.PluginType
import com.raltenex.rootless_store.domain.status.model.HosterOverallStatus

/**
 * 专为插件运行模型 ([PluginRunModel]) 设计的标签芯片。
 *
 * 该微件作为 UI 包装器，自动将领域特定语义（如图标和高亮颜色）映射到
 * 通用 AssistChip 组件。
 *
 * 视觉映射：
 * - OneTime (一次性)：使用下降图标 ([R.drawable.material_symbols_falling]) 和绿色调。
 * - Daemon (守护进程)：使用月亮图标 ([R.drawable.material_symbols_partly_cloudy_night]) 和绿色调。
 *
 * @param pluginRunModel 插件当前的执行模型。
 * @param modifier 应用于组件的修饰符。
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginRunModel: PluginRunModel,
    modifier: Modifier = Modifier
) {
    // 1. 确定图标映射
    val leadingIconPainter = when (pluginRunModel) {
        // This when is used as an expression with no else branch, so it must stay exhaustive. A
        // new PluginRunModel case stops compilation here and in the colour mapping until both are
        // extended.
        PluginRunModel.OneTime -> painterResource(id = R.drawable.material_symbols_falling)
        PluginRunModel.Daemon -> painterResource(id = R.drawable.material_symbols_partly_cloudy_night)
    }

    // 2. 确定基于状态的主题色
    val chipPrimaryColor = when (pluginRunModel) {
        // Every derived colour below follows from the constant picked here: the container at 0.12
        // alpha, plus the label, icons and border at full strength.
        PluginRunModel.OneTime -> Color(0xFF34C759)
        PluginRunModel.Daemon -> Color(0xFF30D158)
    }

    // 3. 配置 Material 3 芯片配色方案
    val tonalColors = AssistChipDefaults.assistChipColors(
        containerColor = chipPrimaryColor.copy(alpha = 0.12f),
        labelColor = chipPrimaryColor,
        leadingIconContentColor = chipPrimaryColor,
        trailingIconContentColor = chipPrimaryColor,

        disabledContainerColor = chipPrimaryColor.copy(alpha = 0.12f),
        disabledLabelColor = chipPrimaryColor,
        disabledLeadingIconContentColor = chipPrimaryColor,
        disabledTrailingIconContentColor = chipPrimaryColor
    )

    // 4. 配置芯片边框
    val chipBorder = AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = chipPrimaryColor
    )

    // 5. 渲染底层 AssistChip
    AssistChip(
        onClick = { /* 纯标签，无需点击操作 */ },
        enabled = false,
        modifier = modifier,
        label = {
            Text(text = pluginRunModel.name)
        },
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginRunModel.name,
            )
        },
        colors = tonalColors,
        border=chipBorder,
    )
}

/**
 * 用于解析所需硬件或 Shell 能力的标签芯片。
 *
 * 通过将后端安全状态映射到特定的视觉风格，该微件使用户
 * 能够了解每个模块运行所需的特权级别。
 *
 * 视觉映射：
 * - LIMITED (受限)：图标：Disabled；颜色：Grey。
 * - PERMISSIVE (宽容)：图标：Warning；颜色：Grey。
 * - ADB：用于使用标准 Shell 权限运行的模块。图标：ADB；颜色：Blue。
 * - ROOTD：用于需要高级系统控制的模块。图标：Cyclone；颜色：Red。
 *
 * @param pluginRequired 模块所需的安全/硬件级别。
 * @param modifier 应用于组件的修饰符。
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginRequired: HosterOverallStatus,
    modifier: Modifier = Modifier
) {
    // 1. 主要图标映射
    val leadingIconPainter = when (pluginRequired) {
        // The label and icon description come from the enum constant's name, so the text shown is
        // the identifier itself, for example ROOTD, not a localized string. Each of the four
        // statuses gets its own icon here.
        HosterOverallStatus.LIMITED -> painterResource(id = R.drawable.material_symbols_disabled)
        HosterOverallStatus.PERMISSIVE -> painterResource(id = R.drawable.material_symbols_warning)
        HosterOverallStatus.ADB -> painterResource(id = R.drawable.material_symbols_adb)
        HosterOverallStatus.ROOTD -> painterResource(id = R.drawable.material_symbols_cyclone)
    }

    // 2. 确定基于安全级别的颜色
    val chipPrimaryColor = when (pluginRequired) {
        // LIMITED and PERMISSIVE share one branch and so one colour; those two chips differ only
        // by icon and label. Like the icon mapping, this when has no else, so a new
        // HosterOverallStatus value must be added to both.
        HosterOverallStatus.LIMITED,
        HosterOverallStatus.PERMISSIVE -> Color(0xFF8E8E93) // 中性/次要
        HosterOverallStatus.ADB -> Color(0xFF0A84FF) // 信息色
        HosterOverallStatus.ROOTD -> Color(0xFFFF3B30) // 高影响力/危险
    }

    // 3. 配置 Material 3 芯片配色方案
    val tonalColors = AssistChipDefaults.assistChipColors(
        containerColor = chipPrimaryColor.copy(alpha = 0.12f),
        labelColor = chipPrimaryColor,
        leadingIconContentColor = chipPrimaryColor,
        trailingIconContentColor = chipPrimaryColor,

        disabledContainerColor = chipPrimaryColor.copy(alpha = 0.12f),
        disabledLabelColor = chipPrimaryColor,
        disabledLeadingIconContentColor = chipPrimaryColor,
        disabledTrailingIconContentColor = chipPrimaryColor
    )

    // 4. 配置芯片边框
    val chipBorder = AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = chipPrimaryColor
    )

    // 5. 渲染底层 AssistChip
    AssistChip(
        onClick = { /* 纯视觉指示器 */ },
        enabled = false,
        modifier = modifier,
        label = {
            Text(text = pluginRequired.name)
        },
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginRequired.name,
            )
        },
        colors = tonalColors,
        border=chipBorder,
    )
}

/**
 * 用于识别插件能力的标签芯片。
 *
 * 此微件将插件类型 ([PluginType]) 转换为视觉标签，允许用户根据其核心功能快速识别插件。
 *
 * 视觉映射：
 * - Client (客户端)：使用扩展图标 ([R.drawable.outline_extension_24])。
 * - Environment (环境)：使用 [R.drawable.material_symbols_svideo_] 图标。
 * 两者均使用琥珀色调。
 *
 * @param pluginType 识别插件的技术基础或类型。
 * @param modifier 应用于芯片的修饰符。
 */
@Composable
fun PluginTagTonalAssistChip(
    pluginType: PluginType,
    modifier: Modifier = Modifier
) {
    // 1. 主要图标映射
    val leadingIconPainter = when (pluginType) {
        // Only the icon depends on the type in this overload. The colour below is a single
        // constant, so Client and Environment chips share the same tone.
        PluginType.Client -> painterResource(id = R.drawable.outline_extension_24)
        PluginType.Environment -> painterResource(id = R.drawable.material_symbols_svideo_)
    }

    // 2. 主色调（所有类型相同）
    val chipPrimaryColor = Color(0xFFFFC400)

    // 3. 配置 Material 3 芯片配色方案
    val tonalColors = AssistChipDefaults.assistChipColors(
        containerColor = chipPrimaryColor.copy(alpha = 0.12f),
        labelColor = chipPrimaryColor,
        leadingIconContentColor = chipPrimaryColor,
        trailingIconContentColor = chipPrimaryColor,

        disabledContainerColor = chipPrimaryColor.copy(alpha = 0.12f),
        disabledLabelColor = chipPrimaryColor,
        disabledLeadingIconContentColor = chipPrimaryColor,
        disabledTrailingIconContentColor = chipPrimaryColor
    )

    // 4. 配置芯片边框
    val chipBorder = AssistChipDefaults.assistChipBorder(
        enabled = true,
        borderColor = chipPrimaryColor
    )

    // 5. 渲染底层 AssistChip
    AssistChip(
        onClick = { /* 信息标签 */ },
        enabled = false,
        modifier = modifier,
        label = {
            Text(text = pluginType.name)
        },
        leadingIcon = {
            Icon(
                painter = leadingIconPainter,
                contentDescription = pluginType.name,
            )
        },
        colors = tonalColors,
        border=chipBorder,
    )
}

/**
 * The stacked annotations render this sample in light and night UI mode on a Pixel 4 profile, plus
 * the dynamic-colour and font-scale variants.
 */
@Preview(name = "动态颜色亮色模式", device = Devices.PIXEL_4)
@Preview(name = "动态颜色暗黑模式", uiMode = UI_MODE_NIGHT_YES, device = Devices.PIXEL_4)
@PreviewDynamicColors
@PreviewFontScale
@Composable
private fun _PluginTagTonalAssistChipPreview_() {
    // The named argument pluginRunModel selects the run-model overload. The status and plugin-type
    // overloads are not called here, so they do not appear in these previews.
    PluginTagTonalAssistChip(
        pluginRunModel=PluginRunModel.Daemon
    )
}
