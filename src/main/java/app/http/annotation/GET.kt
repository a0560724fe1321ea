package app.http.annotation

/** 接口路径，以 GET 请求发出 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GET(val value: String)
