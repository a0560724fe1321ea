/*
 * Interface with two members: onRefresh returns nothing, and isRefreshable returns a Boolean.
 */
package refresh

/**
 * 下拉刷新回调
 */
interface RefreshListener {
    fun onRefresh()

    fun isRefreshable(): Boolean
}
