/*
 * Declares three constants that each name a way of treating a terminating semicolon.
 */
package com.cyvonex.libs.hyper.translate;

public enum NumericEntityUnescaper$OPTION {
    semiColonRequired,
    semiColonOptional,
    errorIfNoSemiColon,
}
