// Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.constant.RefreshState (pull-down states).
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, ReleaseToRefresh, Refreshing, RefreshFinish
}
