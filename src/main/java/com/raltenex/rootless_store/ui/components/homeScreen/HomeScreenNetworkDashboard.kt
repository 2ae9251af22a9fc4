/*
 * Draws a home-screen card that plots recent download rates as a line and lists each network
 * interface with its address, current rates, totals and an upload-share ring.
 * HomeScreenNetworkDashboard keeps an eight-slot rate history in saveable state and shifts each
 * new download rate from its config into it. It then passes every interface's metrics to
 * HomeScreenNetworkInterfaceRow, which picks an icon through toIconResource. The height size class
 * chooses the layout: compact heights put a square graph beside the interface list, and other
 * heights stack a flexible-height graph above the list inside a fixed-height card.
 */
package com.raltenex.rootless_store.ui.components.homeScreen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.raltenex.rootless_store.domain.status.model.NetworkDashboardConfig
import com.raltenex.rootless_store.domain.status.model.NetworkInterfaceMetrics
import com.raltenex.rootless_store.domain.status.model.NetworkInterfaceType
import com.raltenex.rootless_store.ui.R
import com.raltenex.rootless_store.ui.adaptive.RootlessStoreWindowSize

/**
 * Lays out one interface as a header line (icon and name on the left, address pushed to the far
 * end) above a metrics line holding the current rates, the cumulative totals and a ring showing
 * the upload share of all traffic.
 */
@Composable
private fun HomeScreenNetworkInterfaceRow(
    modifier: Modifier = Modifier,
    metrics: NetworkInterfaceMetrics
){
    Column(
        modifier
    ) {
        // SpaceBetween with the fixed 10 dp spacer keeps at least that gap between the name group
        // and the address when the row is narrow.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,

        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(metrics.interfaceType.toIconResource()),
                    contentDescription = metrics.interfaceName
                )
                Spacer(
                    modifier = Modifier
                        .width(10.dp)
                )
                Text(metrics.interfaceName)
            }
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )
            Text(metrics.interfaceAddress)
        }
        Spacer(
            modifier = Modifier
                .height(10.dp)
        )
        // IntrinsicSize.Min gives this row the height of its tallest text content, so the ring's
        // fillMaxHeight has a bounded height to fill instead of stretching to whatever the parent
        // allows.
        Row(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween
        ){
            // Rates are formatted with one decimal in the default locale, so 12.345 becomes "12.3
            // M/s"; the unit is fixed text and no scaling is applied here.
            HomeScreenMetricCell(
                "↑/S",
                String.format("%.1f", metrics.currentUploadRate) +
                        " " +
                        "M/s"
            )
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )
            HomeScreenMetricCell(
                "↓/S",
                String.format("%.1f", metrics.currentDownloadRate) +
                        " " +
                        "M/s"
            )
            Spacer(
                modifier = Modifier
                    .width(10.dp)
            )
            // Stacks the cumulative upload total above the download total, each formatted with one
            // decimal like the rates.
            Row {
                Column {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "↑"
                        )
                        Spacer(
                            modifier = Modifier
                                .width(10.dp)
                        )
                        Text(
                            String.format("%.1f", metrics.totalUploadedMebibytes) +
                                    " " +
                                    "M"
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "↓"
                        )
                        Spacer(
                            modifier = Modifier
                                .width(10.dp)
                        )
                        Text(
                            String.format("%.1f", metrics.totalDownloadedMebibytes) +
                                    " " +
                                    "M"
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )

            // The ring fills with upload as a fraction of all traffic: with 30 uploaded and 90
            // downloaded it shows 30 / 120 = 0.25 of the circle. aspectRatio with height matched
            // first derives the width from the row's height, so the ring stays square at the
            // height of the text beside it.
            CircularProgressIndicator(
                progress = {
                    // An interface with no traffic yet shows an empty ring instead of 0 / 0.
                    val totalMebibytes = metrics.totalDownloadedMebibytes + metrics.totalUploadedMebibytes
                    if (totalMebibytes > 0) (metrics.totalUploadedMebibytes / totalMebibytes).toFloat() else 0f
                },
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
            )
        }
    }
}

/**
 * Maps each interface type to its drawable. The when is used as an expression with no else branch,
 * so adding a NetworkInterfaceType constant will not compile until it gets a branch here.
 */
private fun NetworkInterfaceType.toIconResource(): Int{
    return when (this) {
        NetworkInterfaceType.Wifi ->{
            R.drawable.material_symbols_wifi
        }
        NetworkInterfaceType.Cellular ->{
            R.drawable.material_symbols_sim_card
        }
        NetworkInterfaceType.Vpn -> {
            R.drawable.material_symbols_vpn_key
        }
        NetworkInterfaceType.Unknown -> {
            R.drawable.material_symbols_globe_asia
        }
    }
}

/**
 * # HomeScreenNetworkDashboard
 * HomeScreen 的 网络仪表盘 组件
 */
@Composable
fun HomeScreenNetworkDashboard(
    modifier: Modifier = Modifier,
    networkDashboardConfig: NetworkDashboardConfig,
    rootlessStoreHeightWindowSize: RootlessStoreWindowSize,
){
    // 数据存储缓存
    val downloadRateHistory = rememberSaveable(
        saver = listSaver(save = { it.toList() }, restore = { it.toMutableStateList() })
    ) { mutableStateListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,) }
    // The history starts as eight zeros and is saved through listSaver, so it survives
    // configuration changes as a plain list and comes back as a snapshot state list whose edits
    // trigger redraws. This effect restarts only when the download rate value changes. Each run
    // drops the oldest entry and appends the new one, so the list stays at eight entries. Two
    // equal consecutive readings therefore add one point, not two. It also runs when the
    // composable enters composition, so the first reading is shifted in immediately.
    LaunchedEffect(networkDashboardConfig.currentDownloadRate) {
        downloadRateHistory.removeAt(0)
        downloadRateHistory.add(networkDashboardConfig.currentDownloadRate)
    }

    // Compact heights let the card fill the height its parent offers; every other size class gets
    // a fixed 280 dp card.
    val modifierUpdated = when (rootlessStoreHeightWindowSize) {
        RootlessStoreWindowSize.Compact -> {
            modifier.fillMaxHeight()
        }
        else -> {
            modifier.height(280.dp)
        }
    }

    // Non-compact heights stack the graph above the interface list; the else branch places them
    // side by side.
    if (rootlessStoreHeightWindowSize != RootlessStoreWindowSize.Compact) {
        Column(
            modifier = modifierUpdated
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(20.dp)
        ) {
            // weight(1f) gives the graph whatever height the 280 dp card has left after its
            // padding, the spacer and the interface list.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(4))
                    .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(4))
            ) {
                // The vertical padding insets the plot inside the bordered box, 5 dp above the
                // highest point and 10 dp below the lowest.
                Canvas(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 5.dp, bottom = 10.dp)
                ) {
                    // maxOrNull and minOrNull return null only for an empty list, and then nothing
                    // is drawn. A range of zero, as in the initial all-zero history, is replaced
                    // by 1 so the division below stays finite, and a flat history lies along the
                    // bottom edge.
                    downloadRateHistory.maxOrNull()?.let { maxValue ->
                        downloadRateHistory.minOrNull()?.let { minValue ->
                            val valueRange = (maxValue - minValue).takeIf { it > 0f } ?: 1f
                            // Points are spread evenly across the width, with the first at x = 0
                            // and the last at the right edge. With eight entries lastIndex is 7,
                            // so on a 700 px canvas the points sit every 100 px.
                            val stepX = size.width / (downloadRateHistory.lastIndex)

                            val path = Path()
                            downloadRateHistory.forEachIndexed { index, value ->
                                val x = index * stepX
                                // Values are normalised against the current min and max, then
                                // flipped because canvas y grows downward. With min 0, max 4 and a
                                // value of 1, y = height × (1 − 0.25) = 0.75 × height. The scale
                                // is relative, so the graph shows only the shape of recent
                                // changes, not absolute rates.
                                val y =
                                    size.height * (1f - (value - minValue) / valueRange) // 缩放到 [0, height]
                                // The first point starts the path and each later point adds a
                                // straight segment from the previous one.
                                if (index == 0) {
                                    path.moveTo(x, y)
                                } else {
                                    path.lineTo(x, y)
                                }
                            }

                            // 画线
                            drawPath(
                                path = path,
                                color = Color(0xFF49679E),
                                style = Stroke(
                                    width = 2f,
                                    cap = StrokeCap.Round,
                                    join = StrokeJoin.Round
                                )
                            )
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .height(10.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween
            ){
                // Interfaces appear in the config's order. A divider with spacing goes only
                // between neighbours, so an empty list shows nothing and a single interface shows
                // no divider.
                networkDashboardConfig.networkInterfaces.forEachIndexed { index, metrics ->
                    HomeScreenNetworkInterfaceRow(
                        metrics = metrics
                    )
                    if (index != networkDashboardConfig.networkInterfaces.size - 1){
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                        HorizontalDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                        )
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                    }
                }
            }
        }
    } else {
        Row(
            modifier = modifierUpdated
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(20.dp)
        ) {
            // The graph box takes the row's full height and, through aspectRatio with height
            // matched first, an equal width, leaving the rest of the row to the interface list.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f, true)
                    .clip(RoundedCornerShape(4))
                    .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(4))
            ) {
                // Draws the same plot as the stacked layout with the same scaling; a change to the
                // drawing has to be made in both branches to keep the two layouts consistent.
                Canvas(
                    Modifier
                        .fillMaxSize()
                        .padding(top = 5.dp, bottom = 10.dp)
                ) {
                    downloadRateHistory.maxOrNull()?.let { maxValue ->
                        downloadRateHistory.minOrNull()?.let { minValue ->
                            val valueRange = (maxValue - minValue).takeIf { it > 0f } ?: 1f
                            val stepX = size.width / (downloadRateHistory.lastIndex)

                            val path = Path()
                            downloadRateHistory.forEachIndexed { index, value ->
                                val x = index * stepX
                                val y =
                                    size.height * (1f - (value - minValue) / valueRange)
                                if (index == 0) {
                                    path.moveTo(x, y)
                                } else {
                                    path.lineTo(x, y)
                                }
                            }

                            // 画线
                            drawPath(
                                path = path,
                                color = Color(0xFF49679E),
                                style = Stroke(
                                    width = 2f,
                                    cap = StrokeCap.Round,
                                    join = StrokeJoin.Round
                                )
                            )
                        }
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .width(15.dp)
            )
            Column(
                verticalArrangement = Arrangement.SpaceBetween
            ){
                // Uses the same between-neighbours divider rule as the stacked layout.
                networkDashboardConfig.networkInterfaces.forEachIndexed { index, metrics ->
                    HomeScreenNetworkInterfaceRow(
                        metrics = metrics
                    )
                    if (index != networkDashboardConfig.networkInterfaces.size - 1){
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                        HorizontalDivider(
                            modifier = Modifier
                                .height(1.dp)
                        )
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the compact side-by-side layout in a 500 × 500 dp box, using
 * NetworkDashboardConfig._testOnly_ as sample data.
 */
@Preview
@Composable
private fun _previewBoardCompact_(){
    Column(
        Modifier
            .width(500.dp)
    ) {
        HomeScreenNetworkDashboard(
            modifier = Modifier
                .height(500.dp)
                .width(500.dp),
            networkDashboardConfig = NetworkDashboardConfig._testOnly_,
            rootlessStoreHeightWindowSize = RootlessStoreWindowSize.Compact
        )
    }
}

/**
 * Previews the Expanded size class with the same size and data, which takes the stacked branch.
 */
@Preview
@Composable
private fun _previewBoardExpanded_(){
    Column(
        Modifier
            .width(500.dp)
    ) {
        HomeScreenNetworkDashboard(
            modifier = Modifier
                .height(500.dp)
                .width(500.dp),
            networkDashboardConfig = NetworkDashboardConfig._testOnly_,
            rootlessStoreHeightWindowSize = RootlessStoreWindowSize.Expanded
        )
    }
}

/**
 * Previews a single interface row from the first sample interface at 200 dp wide over the theme
 * background, to show how the header and metrics lines behave when space is tight.
 */
@Preview
@Composable
private fun _previewNetworkInterfaceRow_() {
    Column(
        Modifier
            .fillMaxWidth()
    ) {
        HomeScreenNetworkInterfaceRow(
            modifier = Modifier
                .width(200.dp)
                .background(MaterialTheme.colorScheme.background),
            metrics = NetworkDashboardConfig._testOnly_.networkInterfaces[0]
        )
    }
}
