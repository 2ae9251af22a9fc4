/*
 * Exposes a cold flow that keeps polling the status gateway and emits a dashboard config built
 * from network interface metrics. Each poll checks carrier and VPN availability, looks up their
 * interface names, then fetches default, VPN and carrier metrics concurrently and awaits all
 * three. The displayed rates come from VPN metrics first, then default, then carrier, while every
 * non-null metric goes into the list. A poll that yields null waits one second before retrying; a
 * successful poll emits and polls again at once.
 */
package com.raltenex.rootless_store.application.status

import com.raltenex.rootless_store.data.status.gateway.StoreStatusGatewayImpl
import com.raltenex.rootless_store.domain.status.model.NetworkDashboardConfig
import com.raltenex.rootless_store.domain.status.model.NetworkInterfaceMetrics
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * 应用层用例，负责处理网络仪表盘的数据抓取与聚合。
 * 从 data 层获取多维度网络指标（WiFi、蜂窝网络、VPN），选取当前活跃网络的速率，并构建返回给 UI 层的配置对象。
 */
class ObserveNetworkDashboardConfigUseCase @Inject constructor(
    private val storeStatusGatewayImpl: StoreStatusGatewayImpl
) {
    // 定义网络状态抓取失败时的重试间隔时间：1000毫秒
    private companion object {
        /**
         * This delay applies only after a poll returned null, so successful emissions are not
         * spaced by it.
         */
        const val NETWORK_DASHBOARD_RETRY_INTERVAL_MILLIS = 1_000L
    }

    // 定义持续观测仪表盘网络状态的异步流
    operator fun invoke(): Flow<NetworkDashboardConfig> = flow {
        // 如果协程已不再活跃，则退出流
        if (!coroutineContext.isActive) return@flow
        // 首先立即尝试解析一次
        var cachedConfig = resolveNetworkDashboardConfig()
        // Successful iterations have no delay, so the polling pace depends on how long the gateway
        // calls take and on the collector, since emit suspends until the downstream has handled
        // the value.
        while (true) {
            if (cachedConfig == null) {
                // 当前获取失败，等待一段时间（重试机制）
                delay(NETWORK_DASHBOARD_RETRY_INTERVAL_MILLIS.toDuration(DurationUnit.MILLISECONDS))
            } else {
                // 获取成功，发送数据更新给订阅方
                emit(cachedConfig)
            }
            // 再次检查协程活动状态，确保在取消时及时退出
            if (!coroutineContext.isActive) return@flow
            // 准备下一次解析
            cachedConfig = resolveNetworkDashboardConfig()
        }
    }

    // 解析当前最新的网络仪表盘数据，聚合不同类型的网络接口信息
    private suspend fun resolveNetworkDashboardConfig(): NetworkDashboardConfig? = coroutineScope {
        // These checks and name lookups run one after another before the async blocks, because
        // those blocks read their results.
        val hasCarrierNetwork = storeStatusGatewayImpl.isCarrierAvailable()
        val hasVpnNetwork = storeStatusGatewayImpl.isVpnAvailable()
        val carrierNetworkInterfaceName =
            if (hasCarrierNetwork) storeStatusGatewayImpl.findCarrierNetworkInterfaceName() else null
        val vpnNetworkInterfaceName =
            if (hasVpnNetwork) storeStatusGatewayImpl.findVpnNetworkInterfaceName() else null

        // 并发请求：默认（WiFi）接口指标
        val wifiMetricsDeferred = async {
            // Runs whatever the availability flags say, so the default metrics are requested on
            // every poll.
            storeStatusGatewayImpl.findNetworkInterfaceMetrics()
        }
        // 并发请求：VPN 虚拟专用网指标
        val vpnMetricsDeferred = async {
            // Both the flag and a non-null name are needed; for example, if VPN is available but
            // its name lookup returns null, VPN metrics stay null and the rate falls back to the
            // default metrics.
            if (!hasVpnNetwork || vpnNetworkInterfaceName == null) {
                null
            } else {
                storeStatusGatewayImpl.findNetworkInterfaceMetrics(vpnNetworkInterfaceName)
            }
        }
        // 并发请求：蜂窝（运营商）接口指标
        val carrierMetricsDeferred = async {
            if (!hasCarrierNetwork || carrierNetworkInterfaceName == null) {
                null
            } else {
                storeStatusGatewayImpl.findNetworkInterfaceMetrics(carrierNetworkInterfaceName)
            }
        }

        // 依次等待所有并发请求结束
        val wifiMetrics = wifiMetricsDeferred.await()
        // If any fetch throws, coroutineScope cancels the other children and rethrows, so the
        // exception leaves the flow instead of becoming a null retry.
        val vpnMetrics = vpnMetricsDeferred.await()
        val carrierMetrics = carrierMetricsDeferred.await()

        // 收集当前存在的所有有效网络的指标（去空过滤）
        val availableMetrics = listOfNotNull(wifiMetrics, vpnMetrics, carrierMetrics)
        // 如果连一个可用网络都获取不到，返回空
        if (availableMetrics.isEmpty()) return@coroutineScope null

        // 优先使用 VPN 的指标，其次 WiFi，最后蜂窝网络
        val activeMetrics = vpnMetrics ?: wifiMetrics ?: carrierMetrics ?: return@coroutineScope null

        // 组装并返回 NetworkDashboardConfig 对象
        NetworkDashboardConfig(
            currentUpRate = activeMetrics.currentUploadRate,
            currentDownRate = activeMetrics.currentDownloadRate,
            metrics = availableMetrics
        )
    }
}
