package app.collections

/**
 * 按加入顺序取出的队列（广度优先遍历视图树用）
 */
class ViewQueue<T> : java.util.ArrayDeque<T>()
