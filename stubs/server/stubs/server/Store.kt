package stubs.server

import com.google.gson.Gson

/** The server's data: seeded from seed.json beside this file, changed by the requests. */
class Store {
    companion object {
        fun seeded(): Store {
            val text = Store::class.java.getResourceAsStream("seed.json")?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "{}"
            return Gson().fromJson(text, Store::class.java)
        }
    }
}
