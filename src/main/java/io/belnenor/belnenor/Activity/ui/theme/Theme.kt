/*
 * Wraps Compose content in MaterialTheme with one of two file-level color schemes and the shared
 * Typography. The dark scheme is used when darkTheme is true, which by default follows the system
 * setting.
 */
package io.belnenor.belnenor.Activity.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only primary, secondary and tertiary are set here, and every other role keeps the library
 * default. Each ColorKt value becomes a Color through toULong.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color(ColorKt.getPurple80().toULong()),
    secondary = Color(ColorKt.getPurpleGrey80().toULong()),
    tertiary = Color(ColorKt.getPink80().toULong()),
)

private val LightColorScheme = lightColorScheme(
    primary = Color(ColorKt.getPurple40().toULong()),
    secondary = Color(ColorKt.getPurpleGrey40().toULong()),
    tertiary = Color(ColorKt.getPink40().toULong()),
)

/** The app's Material3 theme for its Compose screens, over ColorKt and TypeKt. */
@Composable
fun BelnenorTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme,
        typography = Typography,
        content = content,
    )
}
