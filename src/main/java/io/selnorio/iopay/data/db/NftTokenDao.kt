/*
 * Room access to cached NFT rows. Every query filters by one wallet address and chain id. Reads
 * can narrow further by contract, token id, type or a search string, and some take offset paging.
 * Counts and the bulk delete use the same wallet and chain filter.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NftTokenDao {

    /**
     * The primary key leaves out chain_id, so a row with the same contract, token id and wallet on
     * another chain is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg token: NftTokenEntry)

    @Update
    fun update(token: NftTokenEntry)

    @Query(
        "select * from NftToken " +
                "where wallet_address = :address and chain_id = :chainId"
    )
    fun queryTokens(
        address: String,
        chainId: Int
    ): MutableList<NftTokenEntry>

    /**
     * SQLite reads LIMIT a, b as offset a, count b: skip=20, first=10 returns the 21st to 30th
     * matching rows.
     */
    @Query(
        "select * from NftToken " +
                "where wallet_address = :address and chain_id = :chainId limit :skip, :first"
    )
    fun queryTokens(
        address: String,
        chainId: Int,
        skip: Int,
        first: Int
    ): MutableList<NftTokenEntry>

    @Query(
        "select * from NftToken " +
                "where wallet_address = :address and chain_id = :chainId and contract = :contract"
    )
    fun queryTokensByContract(
        address: String,
        chainId: Int,
        contract: String
    ): MutableList<NftTokenEntry>

    /**
     * Contract, token id and wallet address form the primary key, so at most one row can match;
     * null when none does.
     */
    @Query(
        "select * from NftToken " +
                "where wallet_address = :address and chain_id = :chainId and " +
                "contract = :contract and token_id = :tokenId limit 1"
    )
    fun queryToken(
        address: String,
        chainId: Int,
        contract: String,
        tokenId: String
    ): NftTokenEntry?

    @Query(
        "select * from NftToken " +
                "where wallet_address = :address and chain_id = :chainId and " +
                "(name like '%'||:searchStr||'%' or contract like '%'||:searchStr||'%' or token_id like '%'||:searchStr||'%') limit :skip, :first"
    )
    /**
     * Matches searchStr as a substring of name, contract or token id; % or _ inside it act as LIKE
     * wildcards, and an empty string matches every row for that wallet and chain.
     */
    fun queryTokensByLike(
        address: String,
        chainId: Int,
        searchStr: String,
        skip: Int,
        first: Int
    ): MutableList<NftTokenEntry>?


    @Query("select count(*) from NftToken where wallet_address = :address and chain_id = :chainId")
    fun count(address: String, chainId: Int): Int

    @Query("select count(*) from NftToken where wallet_address = :address and chain_id = :chainId and type = :type")
    fun count(address: String, chainId: Int, type: String): Int

    @Query("select * from NftToken where wallet_address = :address and chain_id = :chainId and type = :type")
    fun queryTokensByType(address: String, chainId: Int, type: String): MutableList<NftTokenEntry>

    @Query("DELETE FROM NftToken where wallet_address = :address and chain_id = :chainId")
    fun deleteTokens(address: String, chainId: Int)
}
