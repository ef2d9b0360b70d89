// Stand-in for the simulation runtime library's LocaleItem: the default item or one locale.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT_ITEM = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  /** "_default_", or "ll" / "ll_CC" with a known ISO language; anything else gives null. */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return DEFAULT_ITEM;
    if (name == null || !name.matches("[a-z]{2}(_[A-Z]{2})?")) return null;
    String[] parts = name.split("_");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    return new LocaleItem(parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() {
    return locale == null;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(locale);
  }
}
