/*
 * Loads news inside addLaunch in two stages. Cached rows from the local database are posted first
 * if any exist. Then the GraphQL endpoint is queried, and each medium is mapped to an entry,
 * sorted newest first and posted. Finally the cache is replaced with that list.
 */
package io.selnorio.iopay.home

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.util.DateUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.api.NewsMediaQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NewsMediaEntry

class NewsViewModel(application: Application) : BaseLaunchVM(application) {

    val news = MutableLiveData<List<NewsMediaEntry>>()

    // GraphQL client for the news endpoint
    private val apolloClient by lazy {
        ApolloClient.Builder().serverUrl("https://api.wallet.example/v1/graphql")
            .okHttpClient(OkHttpProvider.getClient())
            .build()
    }

    fun loadNews() {
        addLaunch {

            val newsDbList = AppDatabase.getInstance(Utils.getApp()).newsMediaDao().queryAll()
            // An empty or null cache posts nothing, so observers wait for the network result.
            if (!newsDbList.isNullOrEmpty()) {
                news.postValue(newsDbList)
            }

            val query = NewsMediaQuery()

            val response = apolloClient.query(query).execute()

            response.data?.let { data ->

                val dataList: List<NewsMediaQuery.Medium>? = data.media
                // Missing image, source or author become empty strings. Sorting ascending with
                // DateComparator and then reversing puts the newest entry first.
                val newNews = dataList?.map { item ->
                    NewsMediaEntry(
                        item.id,
                        DateUtils.parseTimestamp(item.date.toString()),
                        item.description,
                        item.img_url ?: "",
                        item.link,
                        item.source ?: "",
                        item.title,
                        item.author ?: ""
                    )
                }?.sortedWith(DateComparator())?.reversed()

                newNews?.let {
                    news.postValue(it)
                    // Clearing before the insert drops cached entries that are absent from the new
                    // response.
                    AppDatabase.getInstance(Utils.getApp()).newsMediaDao().deleteAll()
                    AppDatabase.getInstance(Utils.getApp()).newsMediaDao().insertOrUpdate(*it.toTypedArray())
                }

            }
        }
    }

}
