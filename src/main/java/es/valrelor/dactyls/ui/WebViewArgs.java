/*
 * Carries the three navigation arguments for the web-view screen: a required int dirToLoad and two
 * strings, title and docDirString, which fall back to "LaSordoceguera". Values live in one untyped
 * HashMap keyed by argument name. fromBundle fills it from an Android Bundle, the Builder fills it
 * from code, and toBundle writes it back out. The getters cast map entries back to their types, so
 * the key strings must match across all of these.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value (String or Integer); after construction only this
   * class's own code writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle fills every key before returning.
   */
  private WebViewArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebViewArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later builder calls do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WebViewArgs fromBundle(@NonNull Bundle bundle) {
    WebViewArgs __result = new WebViewArgs();
    bundle.setClassLoader(WebViewArgs.class.getClassLoader());
    // A key that is present but holds a null string is rejected, while an absent key takes the
    // default; e.g. a bundle with only dirToLoad=3 yields title "LaSordoceguera".
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "LaSordoceguera");
    }
    if (bundle.containsKey("dirToLoad")) {
      int dirToLoad;
      dirToLoad = bundle.getInt("dirToLoad");
      __result.arguments.put("dirToLoad", dirToLoad);
    } else {
      // dirToLoad has no default, so a bundle without it fails here rather than later, when a
      // getter unboxes a missing value.
      throw new IllegalArgumentException("Required argument \"dirToLoad\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("docDirString")) {
      String docDirString;
      docDirString = bundle.getString("docDirString");
      if (docDirString == null) {
        throw new IllegalArgumentException("Argument \"docDirString\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("docDirString", docDirString);
    } else {
      __result.arguments.put("docDirString", "LaSordoceguera");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public int getDirToLoad() {
    // Unboxes the stored Integer, which every instance holds: fromBundle requires it, and both
    // Builder constructors supply or copy it.
    return (int) arguments.get("dirToLoad");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDocDirString() {
    return (String) arguments.get("docDirString");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent strings are written with their defaults, so the bundle reads back through fromBundle;
    // dirToLoad has no default and is written only when present.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "LaSordoceguera");
    }
    if (arguments.containsKey("dirToLoad")) {
      int dirToLoad = (int) arguments.get("dirToLoad");
      __result.putInt("dirToLoad", dirToLoad);
    }
    if (arguments.containsKey("docDirString")) {
      String docDirString = (String) arguments.get("docDirString");
      __result.putString("docDirString", docDirString);
    } else {
      __result.putString("docDirString", "LaSordoceguera");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewArgs that = (WebViewArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // Null-safe comparison, because an instance built without setTitle has no title entry and
    // getTitle() returns null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("dirToLoad") != that.arguments.containsKey("dirToLoad")) {
      return false;
    }
    if (getDirToLoad() != that.getDirToLoad()) {
      return false;
    }
    if (arguments.containsKey("docDirString") != that.arguments.containsKey("docDirString")) {
      return false;
    }
    if (getDocDirString() != null ? !getDocDirString().equals(that.getDocDirString()) : that.getDocDirString() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the same three values that equals compares, multiplying by 31 at each step; e.g. title
    // "a" (97), dirToLoad 2, docDirString "b" (98): 31+97=128, 128*31+2=3970, 3970*31+98=123168.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getDirToLoad();
    result = 31 * result + (getDocDirString() != null ? getDocDirString().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewArgs{"
        + "title=" + getTitle()
        + ", dirToLoad=" + getDirToLoad()
        + ", docDirString=" + getDocDirString()
        + "}";
  }

  /**
   * Mutable collector of values; build() copies them into a new WebViewArgs.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebViewArgs original) {
      // Starts from another instance's entries so single values can be overridden.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only dirToLoad is required. The two strings stay absent until set, so their getters return
     * null on the built object while toBundle still writes the defaults.
     */
    public Builder(int dirToLoad) {
      this.arguments.put("dirToLoad", dirToLoad);
    }

    @NonNull
    public WebViewArgs build() {
      WebViewArgs result = new WebViewArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      // Checked at runtime because the annotation alone does not stop a null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setDirToLoad(int dirToLoad) {
      this.arguments.put("dirToLoad", dirToLoad);
      return this;
    }

    @NonNull
    public Builder setDocDirString(@NonNull String docDirString) {
      if (docDirString == null) {
        throw new IllegalArgumentException("Argument \"docDirString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("docDirString", docDirString);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getDirToLoad() {
      return (int) arguments.get("dirToLoad");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocDirString() {
      return (String) arguments.get("docDirString");
    }
  }
}
