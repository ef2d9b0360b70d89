// Stand-in for the simulation runtime library's VideoUtil: the video tool is switched off and not
// rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
