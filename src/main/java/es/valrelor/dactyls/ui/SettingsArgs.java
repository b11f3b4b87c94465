/*
 * Holds the single navigation argument backName for the settings destination, kept in a raw
 * HashMap and converted to and from a Bundle. fromBundle and toBundle both substitute "ficha
 * signo" when the key is absent, and fromBundle rejects a key that is present but holds null.
 * Builder copies an existing instance's map or starts empty, and build copies that map into a new
 * instance.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsArgs implements NavArgs {
  /**
   * An instance made by fromBundle always holds backName. One built from a Builder without
   * setBackName holds nothing, and its getBackName returns null.
   */
  private final HashMap arguments = new HashMap();

  private SettingsArgs() {
  }

  private SettingsArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsArgs fromBundle(@NonNull Bundle bundle) {
    SettingsArgs __result = new SettingsArgs();
    // Sets this class's loader on the bundle before reading, so values that need the app's classes
    // can be unparcelled.
    bundle.setClassLoader(SettingsArgs.class.getClassLoader());
    if (bundle.containsKey("backName")) {
      String backName;
      backName = bundle.getString("backName");
      if (backName == null) {
        throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("backName", backName);
    } else {
      // A missing key is not an error, because the default is stored instead.
      __result.arguments.put("backName", "ficha signo");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBackName() {
    return (String) arguments.get("backName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An empty map, as from a Builder that never set the name, still produces a Bundle with the
    // default name.
    if (arguments.containsKey("backName")) {
      String backName = (String) arguments.get("backName");
      __result.putString("backName", backName);
    } else {
      __result.putString("backName", "ficha signo");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsArgs that = (SettingsArgs) object;
    // The key must be present on both instances or on neither, and then the values must be equal,
    // with null counting as equal to null.
    if (arguments.containsKey("backName") != that.arguments.containsKey("backName")) {
      return false;
    }
    if (getBackName() != null ? !getBackName().equals(that.getBackName()) : that.getBackName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBackName() != null ? getBackName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsArgs{"
        + "backName=" + getBackName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SettingsArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SettingsArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change
      // instances already built.
      SettingsArgs __result = new SettingsArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setBackName(@NonNull String backName) {
      if (backName == null) {
        throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backName", backName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBackName() {
      return (String) arguments.get("backName");
    }
  }
}
