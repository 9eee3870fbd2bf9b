/*
 * Room entity holding per-chain settings: entry point, factory, bound email, email, bundler and
 * paymaster services, subgraph, and a flag that forces paymaster use.
 */
package io.selnorio.iopay.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * chain_id is the primary key, so each chain has at most one config row, and a second insert with
 * the same id conflicts.
 */
@Entity(tableName = "network_aa_config")
data class NetworkAAConfig(
    @PrimaryKey
    @ColumnInfo(name = "chain_id")
    val chainId: Int,
    @ColumnInfo(name = "entry_point")
    val entryPoint: String,
    val factory: String,
    @ColumnInfo(name = "bound_email")
    val boundEmail: String,
    @ColumnInfo(name = "email_service")
    val emailService: String,
    @ColumnInfo(name = "bundler_service")
    val bundlerService: String,
    @ColumnInfo(name = "paymaster_service")
    val paymasterService: String,
    val subgraph: String,
    @ColumnInfo(name = "force_use_paymaster")
    val forceUsePaymaster: Boolean,
) {
    /**
     * Compares all nine constructor fields, so two configs are equal only when every setting
     * matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkAAConfig) return false

        if (chainId != other.chainId) return false
        if (entryPoint != other.entryPoint) return false
        if (factory != other.factory) return false
        if (boundEmail != other.boundEmail) return false
        if (emailService != other.emailService) return false
        if (bundlerService != other.bundlerService) return false
        if (paymasterService != other.paymasterService) return false
        if (subgraph != other.subgraph) return false
        if (forceUsePaymaster != other.forceUsePaymaster) return false

        return true
    }
}
