/*
 * Builds navigation requests that leave the web-view document screen: one carries no arguments,
 * the other carries five values for a full-screen video screen. The second request records only
 * the values passed to its chained setters, in a HashMap. getArguments turns that map into a
 * Bundle and writes fixed defaults for any key left unset. equals and hashCode go through the
 * getters and the action id. equals also checks which keys were set, so a value explicitly set to
 * its default still makes two requests unequal.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor blocks instances.
 */
public class WebViewDirections {
  private WebViewDirections() {
  }

  @NonNull
  public static NavDirections actionWebViewDocToNavSignoData() {
    return new ActionOnlyNavDirections(R.id.action_webViewDoc_to_nav_signo_data);
  }

  @NonNull
  public static ActionWebViewDocToVideoFullScreen3 actionWebViewDocToVideoFullScreen3() {
    return new ActionWebViewDocToVideoFullScreen3();
  }

  public static class ActionWebViewDocToVideoFullScreen3 implements NavDirections {
    /**
     * A key appears only after its setter runs; its absence is what selects the defaults in
     * getArguments and the getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionWebViewDocToVideoFullScreen3() {
    }

    @NonNull
    public ActionWebViewDocToVideoFullScreen3 setSignoID(int signoID) {
      // Each setter overwrites any earlier value for its key and returns this, so calls can be
      // chained.
      this.arguments.put("signoID", signoID);
      return this;
    }

    @NonNull
    public ActionWebViewDocToVideoFullScreen3 setTieneVideoFrontal(boolean tieneVideoFrontal) {
      this.arguments.put("tieneVideoFrontal", tieneVideoFrontal);
      return this;
    }

    @NonNull
    public ActionWebViewDocToVideoFullScreen3 setTieneVideoLateral(boolean tieneVideoLateral) {
      this.arguments.put("tieneVideoLateral", tieneVideoLateral);
      return this;
    }

    @NonNull
    public ActionWebViewDocToVideoFullScreen3 setDocuVideoPath(@NonNull String docuVideoPath) {
      // Checked at runtime because the annotation alone does not stop a null.
      if (docuVideoPath == null) {
        throw new IllegalArgumentException("Argument \"docuVideoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("docuVideoPath", docuVideoPath);
      return this;
    }

    @NonNull
    public ActionWebViewDocToVideoFullScreen3 setOrientation(int orientation) {
      this.arguments.put("orientation", orientation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, always holding all five keys; e.g. with only
      // setSignoID(7) it holds signoID 7, both flags false, docuVideoPath "--" and orientation 1.
      Bundle __result = new Bundle();
      if (arguments.containsKey("signoID")) {
        int signoID = (int) arguments.get("signoID");
        __result.putInt("signoID", signoID);
      } else {
        __result.putInt("signoID", 0);
      }
      if (arguments.containsKey("tieneVideoFrontal")) {
        boolean tieneVideoFrontal = (boolean) arguments.get("tieneVideoFrontal");
        __result.putBoolean("tieneVideoFrontal", tieneVideoFrontal);
      } else {
        __result.putBoolean("tieneVideoFrontal", false);
      }
      if (arguments.containsKey("tieneVideoLateral")) {
        boolean tieneVideoLateral = (boolean) arguments.get("tieneVideoLateral");
        __result.putBoolean("tieneVideoLateral", tieneVideoLateral);
      } else {
        __result.putBoolean("tieneVideoLateral", false);
      }
      if (arguments.containsKey("docuVideoPath")) {
        String docuVideoPath = (String) arguments.get("docuVideoPath");
        __result.putString("docuVideoPath", docuVideoPath);
      } else {
        __result.putString("docuVideoPath", "--");
      }
      if (arguments.containsKey("orientation")) {
        int orientation = (int) arguments.get("orientation");
        __result.putInt("orientation", orientation);
      } else {
        __result.putInt("orientation", 1);
      }
      return __result;
    }

    /**
     * Reads the recorded value, or the getArguments default when none was recorded; the path
     * stays null when unset.
     */
    @SuppressWarnings("unchecked")
    public int getSignoID() {
      return arguments.containsKey("signoID") ? (int) arguments.get("signoID") : 0;
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneVideoFrontal() {
      return arguments.containsKey("tieneVideoFrontal") ? (boolean) arguments.get("tieneVideoFrontal") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneVideoLateral() {
      return arguments.containsKey("tieneVideoLateral") ? (boolean) arguments.get("tieneVideoLateral") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocuVideoPath() {
      return (String) arguments.get("docuVideoPath");
    }

    @SuppressWarnings("unchecked")
    public int getOrientation() {
      return arguments.containsKey("orientation") ? (int) arguments.get("orientation") : 1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWebViewDocToVideoFullScreen3 that = (ActionWebViewDocToVideoFullScreen3) object;
      // Presence is compared before value, because an unset key and one set to its default read
      // the same through the getter.
      if (arguments.containsKey("signoID") != that.arguments.containsKey("signoID")) {
        return false;
      }
      if (getSignoID() != that.getSignoID()) {
        return false;
      }
      if (arguments.containsKey("tieneVideoFrontal") != that.arguments.containsKey("tieneVideoFrontal")) {
        return false;
      }
      if (getTieneVideoFrontal() != that.getTieneVideoFrontal()) {
        return false;
      }
      if (arguments.containsKey("tieneVideoLateral") != that.arguments.containsKey("tieneVideoLateral")) {
        return false;
      }
      if (getTieneVideoLateral() != that.getTieneVideoLateral()) {
        return false;
      }
      if (arguments.containsKey("docuVideoPath") != that.arguments.containsKey("docuVideoPath")) {
        return false;
      }
      if (getDocuVideoPath() != null ? !getDocuVideoPath().equals(that.getDocuVideoPath()) : that.getDocuVideoPath() != null) {
        return false;
      }
      if (arguments.containsKey("orientation") != that.arguments.containsKey("orientation")) {
        return false;
      }
      if (getOrientation() != that.getOrientation()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Booleans count as 1 or 0 and a null path as 0; e.g. with nothing set, the steps give 31,
      // 961, 29791, 923521, then 28629152 before the action id is folded in.
      result = 31 * result + getSignoID();
      result = 31 * result + (getTieneVideoFrontal() ? 1 : 0);
      result = 31 * result + (getTieneVideoLateral() ? 1 : 0);
      result = 31 * result + (getDocuVideoPath() != null ? getDocuVideoPath().hashCode() : 0);
      result = 31 * result + getOrientation();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so unset values print as their defaults and an unset path prints
      // as null.
      return "ActionWebViewDocToVideoFullScreen3(actionId=" + getActionId() + "){"
          + "signoID=" + getSignoID()
          + ", tieneVideoFrontal=" + getTieneVideoFrontal()
          + ", tieneVideoLateral=" + getTieneVideoLateral()
          + ", docuVideoPath=" + getDocuVideoPath()
          + ", orientation=" + getOrientation()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id for this action; equals and hashCode both include it.
      return R.id.action_webViewDoc_to_video_full_screen3;
    }
  }
}
