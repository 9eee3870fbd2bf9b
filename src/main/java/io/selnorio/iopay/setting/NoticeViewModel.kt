/*
 * Fetches notices over GraphQL and merges each one's read flag from the local database. It
 * publishes the newest-first list as LiveData, stores an unread count and posts a red-dot event.
 * It then replaces the stored notices with the result. Version names starting with "T" read a
 * separate test feed through the same pipeline. Marking notices read writes them locally and then
 * reloads, so the next fetch picks up their read flags from the database.
 */
package io.selnorio.iopay.setting

import org.greenrobot.eventbus.EventBus
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.MessageRedDotEvent
import app.util.DateUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.api.NoticeMsgQuery
import io.selnorio.api.NoticeMsgTestQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NoticeEntry
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient

class NoticeViewModel(application: Application) : BaseLaunchVM(application) {

    /**
     * Renames the property getter so it doesn't clash on the JVM with the explicit getNotices()
     * below.
     */
    @get:JvmName("noticesData")
    val notices : MutableLiveData<List<NoticeEntry>> = MutableLiveData()
    /**
     * Built on the first query, with the shared OkHttp client.
     */
    private val apolloClient: ApolloClient by lazy {
        createClient()
    }

    private fun createClient(): ApolloClient {
        val builder = ApolloClient.Builder()
            .serverUrl("https://api.notices.example/v1/graphql")
        return builder .okHttpClient(OkHttpProvider.getClient()).build()
    }

    fun loadNotices(){
        addLaunch {
            // test builds read the test notice feed
            if (AppUtils.getAppVersionName().startsWith("T")) {
                fetchTestNotice()
                // Skips the production query once the test feed has run.
                return@addLaunch
            }
            val query = NoticeMsgQuery()
            val response = apolloClient.query(query).execute()
            // When the response has no data, nothing is posted and the database is left as it was.
            response.data?.system_msg?.let {
                val application = Utils.getApp()
                val localDb =  AppDatabase.getInstance(application).noticeDao().queryAll()

                // Counts only notices that are stored locally with read false. New notices default
                // to unread but are not counted. For example, with one stored unread, one stored
                // read and one new, count is 1.
                var count = 0
                // Notices marked deleted are neither listed, counted nor stored.
                val result =
                            it.filterNot { it.deleted }.map {
                                val message = localDb?.find { entry->
                                    entry.id == it.id
                                }
                                if (message?.read == false) count++
                                NoticeEntry(
                                    id = it.id,
                                    author = it.author,
                                    title = it.title,
                                    content = it.content,
                                    shareContent = it.share_content ?: "",
                                    createdAt =  DateUtils.instance.parseTimestampMicros(it.created_at.toString()),
                                    deleted = it.deleted,
                                    read = message?.read ?: false)
                            }.sortedWith(
                        NoticeCreatedAtComparator()
                    ).reversed()
                // postValue can be called from a background thread.
                notices.postValue(result)
                UserStore.setMessageCount(count)
                EventBus.getDefault().post(MessageRedDotEvent())
                // Clearing the table before inserting drops any stored notice the server no longer
                // returns. Deleted notices were already filtered out above.
                AppDatabase.getInstance(application).noticeDao().deleteAll()
                AppDatabase.getInstance(application).noticeDao().insertOrUpdate(*result.toTypedArray())
            }
        }
    }

    fun getNotices(): MutableLiveData<List<NoticeEntry>> {
        return notices
    }

    /**
     * Uses the same steps as the production branch of loadNotices, but with the test query and the
     * test comparator.
     */
    suspend fun fetchTestNotice(){
            val query = NoticeMsgTestQuery()
            val response =  apolloClient.query(query).execute()
            response.data?.system_msg_test?.let {
                val application = Utils.getApp()
                val localDb =  AppDatabase.getInstance(application).noticeDao().queryAll()
                var count = 0
                val result =
                    it.filterNot { it.deleted }.map {
                        val message = localDb?.find { entry->
                            entry.id == it.id
                        }
                        if (message?.read == false) count++
                        NoticeEntry(
                            id = it.id,
                            author = it.author,
                            title = it.title,
                            content = it.content,
                            shareContent = it.share_content ?: "",
                            createdAt =  DateUtils.instance.parseTimestampMicros(it.created_at.toString()),
                            deleted = it.deleted,
                            read = message?.read ?: false) }
                    .sortedWith(NoticeCreatedAtTestComparator()).reversed()
                notices.postValue(result)
                UserStore.setMessageCount(count)
                EventBus.getDefault().post(MessageRedDotEvent())
                AppDatabase.getInstance(application).noticeDao().deleteAll()
                AppDatabase.getInstance(application).noticeDao().insertOrUpdate(*result.toTypedArray())
            }
    }

    fun markRead(noticeEntry: NoticeEntry){
        addLaunch {
            // An already-read notice causes no write and no reload.
            if (noticeEntry.read) return@addLaunch
            noticeEntry.read = true
            AppDatabase.getInstance(Utils.getApp())
                .noticeDao()
                .insertOrUpdate(noticeEntry)
            // The reload rebuilds the list and the count from the updated read flags in the
            // database.
            loadNotices()
        }
    }

    fun markAllRead(notices: List<NoticeEntry>) {
        addLaunch {
            var changed = false
             // map returns the same instances, flagged read in place.
             val result = notices.map {
                if (!it.read) {
                    it.read = true
                    changed = true
                }
                it
            }
            // The database is written and the list reloaded only if at least one notice was
            // unread. Once that happens, every passed notice is written.
            if(changed) {
                AppDatabase.getInstance(Utils.getApp())
                    .noticeDao()
                    .insertOrUpdate(*result.toTypedArray())
                loadNotices()
            }
        }
    }
}
