// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.api.RefreshLayout (the members called).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only these three members are declared, while SmartRefreshLayout's own RefreshLayout also has
 * load-more, auto-refresh and enable switches, so calls such as finishLoadMore or autoRefresh will
 * not compile against this stub.
 */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    RefreshState getState();
}
