/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.utils;

/** A language that the simulation can show, by its keyword, such as "es" or "_default_". */
public class LocaleItem {
  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  public static LocaleItem getLocaleItem(String keyword) { return new LocaleItem(keyword); }
}
