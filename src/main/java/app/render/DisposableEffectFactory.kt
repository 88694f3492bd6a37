package app.render

/*
 * Disposable-effect callback that returns the [ClickHandler2] for [owner] selected by [kind].
 */
class DisposableEffectFactory(
    val owner: O9.o_2,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * value is ignored, and any kind other than 0 yields ClickHandler2 kind 1.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return ClickHandler2(owner, 0)
            else -> return ClickHandler2(owner, 1)
        }
    }
}
