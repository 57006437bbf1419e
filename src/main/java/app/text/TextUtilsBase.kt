/*
 * Open base for text utility classes, passing 0 to AbstractUtility.
 */
package app.text

import base.AbstractUtility

public open class TextUtilsBase
protected constructor() : AbstractUtility(0)
