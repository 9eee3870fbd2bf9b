/*
 * Room queries over the DiscoverDApps table: count, list, clear and insert rows, fetch one row by
 * url, and filter rows by substring matches on url, popularity, tags, chains and title. Several of
 * the filters sort their results by descending weight.
 */
package io.selnorio.iopay.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DiscoverDAppsDao {
    @Query("select count(*) from DiscoverDApps")
    fun count(): Int

    @Query("select * from DiscoverDApps")
    fun queryAllDApps(): Array<DiscoverDApps>

    @Query("DELETE FROM DiscoverDApps")
    fun deleteAllDApp()

    /**
     * REPLACE means inserting a row whose url already exists overwrites that row, because url is
     * the primary key. The returned Long is the SQLite rowid of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDApp(dApps: DiscoverDApps) : Long

    /**
     * url is the primary key, so this list holds at most one row and the ordering has no effect.
     */
    @Query("select * from DiscoverDApps where url =:url order by weight desc")
    fun queryByUrl(url: String):List<DiscoverDApps>

    /**
     * This is a substring match, not a host comparison. A host of example.org matches any url
     * containing that text anywhere, and any % or _ in host acts as a wildcard.
     */
    @Query("select * from DiscoverDApps where url like '%'||:host||'%' order by weight desc")
    fun queryLikeHost(host: String):List<DiscoverDApps>

    @Query("select * from DiscoverDApps where popularity like '%'||:popularity||'%' order by weight desc")
    fun queryByPopularity(popularity: String):List<DiscoverDApps>

    @Query(
        "select * from DiscoverDApps " +
        "where tags like '%'||:tags||'%' " +
        "and chains like '%'||:chains||'%' " +
        "order by weight desc"
    )
    /**
     * Both filters are substring matches, so an empty tags or chains argument becomes '%%' and
     * places no limit on that column.
     */
    fun queryByCategoryChains(tags: String,chains:String):List<DiscoverDApps>

    @Query("select * from DiscoverDApps where url = :url")
    fun findDApp(url: String) : DiscoverDApps?

    @Query("select * from DiscoverDApps where  title like '%'||:query||'%' limit 100")
    fun searchDApps(query:String) : List<DiscoverDApps>
}
