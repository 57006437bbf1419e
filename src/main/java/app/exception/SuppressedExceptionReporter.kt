package app.exception

/**
 * Reporter that adds [exception] to [cause] as a suppressed exception
 *
 * If SDK_INT is known and less than 19, the superclass implementation is used instead
 */
internal open class SuppressedExceptionReporter : ExceptionReporter() {
	public override fun addSuppressed(
		cause: Throwable,
		exception: Throwable,
	): Unit = when {
		// Throwable.addSuppressed exists only from API 19. When SDK_INT is unknown, for example
		// off Android, the JDK method is used.
		SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19 -> super.addSuppressed(cause, exception)
		else -> cause.addSuppressed(exception)
	}

	private object SdkVersion {

		/** Returns null if check is inconclusive (unable to get value) */
		val sdkInt: Int? = runCatching {
			// Reflection keeps this loadable without Android classes. Any failure, or a
			// non-positive value, yields null.
			Class.forName("android.os.Build\$VERSION")
				.getField("SDK_INT")
				.get(null)
				.let { it as? Int }
		}.getOrNull()?.takeIf { it > 0 }
	}
}
