/*
 * Serializable metadata record for a Magisk module: id, name, version, author and description.
 */
package com.raltenex.rootless_store.domain.plugin.manifest

import kotlinx.serialization.Serializable

@Serializable
data class MagiskProp(
    val id: String, //唯一值
    val name: String, //模块名称
    val version: String, //版本号
    val author: String, //作者
    val description: String, //说明
)
