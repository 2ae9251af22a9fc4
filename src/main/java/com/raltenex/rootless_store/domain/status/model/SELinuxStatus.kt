/*
 * SELinux mode of the device; UNKNOWN is the status board's default.
 */
package com.raltenex.rootless_store.domain.status.model

enum class SELinuxStatus { ENFORCING, PERMISSIVE, DISABLED, UNKNOWN }
