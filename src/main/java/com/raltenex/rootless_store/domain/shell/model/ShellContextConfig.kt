/*
 * Values every shell context config must supply: two path strings and an environment map.
 */
package com.raltenex.rootless_store.domain.shell.model

interface ShellContextConfig {
    val environmentPATH: String
    val environmentLDPATH: String
    val environmentConfig: Map<String, String>
}
