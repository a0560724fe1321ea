// Stand-in for the app-market launcher library: which app to show, and where.
package store.model

class StoreRequest(val packageName: String, val targetStoreUri: String?, val targetBrandList: String?)
