/*
 * Process-wide holder for the app config and options; both stay null until init, which is the only
 * way to set them.
 */
package logging

class SdkOptions

object Sdk {
    var config: AppConfigBase? = null
        private set
    var options: SdkOptions? = null
        private set

    fun init(config: AppConfigBase, options: SdkOptions) {
        this.config = config
        this.options = options
    }
}
