/*
 * Carries five navigation arguments for the sign-data destination: isSigno, letraID, signoID,
 * clearSignosList and backName. Values live in a raw HashMap, so the primitive values are boxed on
 * put and unboxed by casts on get. fromBundle fills every key, using true, 0, 0, false and "lista
 * de signos" as defaults, and toBundle writes the same defaults for any key the map lacks. A
 * Bundle round trip therefore always yields all five keys. Builder copies an existing instance's
 * map or starts empty and adds keys through its setters, and build copies that map into a new
 * instance.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Signo_dataArgs implements NavArgs {
  /**
   * An instance from fromBundle holds all five keys, while one built from a Builder holds only the
   * keys that were set.
   */
  private final HashMap arguments = new HashMap();

  private Signo_dataArgs() {
  }

  private Signo_dataArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static Signo_dataArgs fromBundle(@NonNull Bundle bundle) {
    Signo_dataArgs __result = new Signo_dataArgs();
    // Sets this class's loader before reading, so values that need the app's classes can be
    // unparcelled.
    bundle.setClassLoader(Signo_dataArgs.class.getClassLoader());
    if (bundle.containsKey("isSigno")) {
      boolean isSigno;
      // Primitive keys are only checked for presence, because getBoolean and getInt return
      // primitives and cannot give null.
      isSigno = bundle.getBoolean("isSigno");
      __result.arguments.put("isSigno", isSigno);
    } else {
      __result.arguments.put("isSigno", true);
    }
    if (bundle.containsKey("letraID")) {
      int letraID;
      letraID = bundle.getInt("letraID");
      __result.arguments.put("letraID", letraID);
    } else {
      // Both ids fall back to 0 when the caller passes none.
      __result.arguments.put("letraID", 0);
    }
    if (bundle.containsKey("signoID")) {
      int signoID;
      signoID = bundle.getInt("signoID");
      __result.arguments.put("signoID", signoID);
    } else {
      __result.arguments.put("signoID", 0);
    }
    if (bundle.containsKey("clearSignosList")) {
      boolean clearSignosList;
      clearSignosList = bundle.getBoolean("clearSignosList");
      __result.arguments.put("clearSignosList", clearSignosList);
    } else {
      __result.arguments.put("clearSignosList", false);
    }
    if (bundle.containsKey("backName")) {
      String backName;
      backName = bundle.getString("backName");
      // A key that is present but null fails here instead of falling back to the default name.
      if (backName == null) {
        throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("backName", backName);
    } else {
      __result.arguments.put("backName", "lista de signos");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSigno() {
    // The cast unboxes the stored Boolean. If the key is absent, as in an instance built without
    // setIsSigno, it throws NullPointerException, and the int and boolean getters below behave the
    // same way.
    return (boolean) arguments.get("isSigno");
  }

  @SuppressWarnings("unchecked")
  public int getLetraID() {
    return (int) arguments.get("letraID");
  }

  @SuppressWarnings("unchecked")
  public int getSignoID() {
    return (int) arguments.get("signoID");
  }

  @SuppressWarnings("unchecked")
  public boolean getClearSignosList() {
    return (boolean) arguments.get("clearSignosList");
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
    // Each missing key gets the same default that fromBundle uses, so a Bundle from here always
    // carries all five entries.
    if (arguments.containsKey("isSigno")) {
      boolean isSigno = (boolean) arguments.get("isSigno");
      __result.putBoolean("isSigno", isSigno);
    } else {
      __result.putBoolean("isSigno", true);
    }
    if (arguments.containsKey("letraID")) {
      int letraID = (int) arguments.get("letraID");
      __result.putInt("letraID", letraID);
    } else {
      __result.putInt("letraID", 0);
    }
    if (arguments.containsKey("signoID")) {
      int signoID = (int) arguments.get("signoID");
      __result.putInt("signoID", signoID);
    } else {
      __result.putInt("signoID", 0);
    }
    if (arguments.containsKey("clearSignosList")) {
      boolean clearSignosList = (boolean) arguments.get("clearSignosList");
      __result.putBoolean("clearSignosList", clearSignosList);
    } else {
      __result.putBoolean("clearSignosList", false);
    }
    if (arguments.containsKey("backName")) {
      String backName = (String) arguments.get("backName");
      __result.putString("backName", backName);
    } else {
      __result.putString("backName", "lista de signos");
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
    Signo_dataArgs that = (Signo_dataArgs) object;
    // Each key is compared first by presence and then by value. The value getters unbox, so two
    // instances that both lack a primitive key make this comparison throw.
    if (arguments.containsKey("isSigno") != that.arguments.containsKey("isSigno")) {
      return false;
    }
    if (getIsSigno() != that.getIsSigno()) {
      return false;
    }
    if (arguments.containsKey("letraID") != that.arguments.containsKey("letraID")) {
      return false;
    }
    if (getLetraID() != that.getLetraID()) {
      return false;
    }
    if (arguments.containsKey("signoID") != that.arguments.containsKey("signoID")) {
      return false;
    }
    if (getSignoID() != that.getSignoID()) {
      return false;
    }
    if (arguments.containsKey("clearSignosList") != that.arguments.containsKey("clearSignosList")) {
      return false;
    }
    if (getClearSignosList() != that.getClearSignosList()) {
      return false;
    }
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
    // Booleans add 1 or 0 and ints add their value, and each step first multiplies the running
    // total by 31. For example, with isSigno true the first step gives 31 * 1 + 1 = 32.
    result = 31 * result + (getIsSigno() ? 1 : 0);
    result = 31 * result + getLetraID();
    result = 31 * result + getSignoID();
    result = 31 * result + (getClearSignosList() ? 1 : 0);
    result = 31 * result + (getBackName() != null ? getBackName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it also needs all the primitive keys present.
    return "Signo_dataArgs{"
        + "isSigno=" + getIsSigno()
        + ", letraID=" + getLetraID()
        + ", signoID=" + getSignoID()
        + ", clearSignosList=" + getClearSignosList()
        + ", backName=" + getBackName()
        + "}";
  }

  public static class Builder {
    /**
     * Starts empty unless copied from an instance, and keys never set here are missing from the
     * built instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(Signo_dataArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public Signo_dataArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change
      // instances already built.
      Signo_dataArgs __result = new Signo_dataArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setIsSigno(boolean isSigno) {
      // The value is autoboxed into the map, and setting the same key again overwrites the earlier
      // value.
      this.arguments.put("isSigno", isSigno);
      return this;
    }

    @NonNull
    public Builder setLetraID(int letraID) {
      this.arguments.put("letraID", letraID);
      return this;
    }

    @NonNull
    public Builder setSignoID(int signoID) {
      this.arguments.put("signoID", signoID);
      return this;
    }

    @NonNull
    public Builder setClearSignosList(boolean clearSignosList) {
      this.arguments.put("clearSignosList", clearSignosList);
      return this;
    }

    @NonNull
    public Builder setBackName(@NonNull String backName) {
      // @NonNull is only an annotation, so this check is what rejects null at runtime.
      if (backName == null) {
        throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("backName", backName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSigno() {
      // Like the instance getters, these unboxing casts throw NullPointerException for any key not
      // yet set or copied.
      return (boolean) arguments.get("isSigno");
    }

    @SuppressWarnings("unchecked")
    public int getLetraID() {
      return (int) arguments.get("letraID");
    }

    @SuppressWarnings("unchecked")
    public int getSignoID() {
      return (int) arguments.get("signoID");
    }

    @SuppressWarnings("unchecked")
    public boolean getClearSignosList() {
      return (boolean) arguments.get("clearSignosList");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBackName() {
      return (String) arguments.get("backName");
    }
  }
}
