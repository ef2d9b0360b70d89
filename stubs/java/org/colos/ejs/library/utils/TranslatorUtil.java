// Stand-in for the simulation runtime library's TranslatorUtil: the translation tool is switched
// off and not rebuilt.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
