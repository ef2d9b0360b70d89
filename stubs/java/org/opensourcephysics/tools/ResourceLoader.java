// Stand-in for the simulation runtime library's ResourceLoader: remembers search folders and finds
// images and pages on the class path or under them.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /** The name on the class path, else under each folder (class path, URL or file); null if none. */
  public static URL find(String name) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(name);
    for (String path : searchPaths) candidates.add(path + name.replaceFirst("^/", ""));
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      try {
        if (url == null && candidate.contains(":")) {
          url = new URL(candidate);
          url.openStream().close();
        } else if (url == null && new File(candidate).isFile()) {
          url = new File(candidate).toURI().toURL();
        }
      } catch (Exception exc) {
        url = null;
      }
      if (url != null) return url;
    }
    return null;
  }
}
