/*
 * Builds navigation directions out of the documentation menu: a plain action for the about screen
 * and a mutable argument holder for the web view. Arguments are kept in an untyped HashMap keyed
 * by argument name. Setters overwrite entries and return this so calls can be chained.
 * getArguments copies the entries into a Bundle, using LaSordoceguera for a missing title or
 * docDirString. equals and hashCode cover all three arguments and the action id.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class Documentacion_mainDirections {
  /**
   * No instances; only the static factory methods are used.
   */
  private Documentacion_mainDirections() {
  }

  @NonNull
  public static ActionDocumentacionMainToWebView actionDocumentacionMainToWebView(
      int dirToLoad) {
    return new ActionDocumentacionMainToWebView(dirToLoad);
  }

  @NonNull
  public static NavDirections actionDocumentacionMainToAcercaDe() {
    return new ActionOnlyNavDirections(R.id.action_documentacion_main_to_acercaDe);
  }

  public static class ActionDocumentacionMainToWebView implements NavDirections {
    /**
     * Values are Integer for dirToLoad and String for the others. The casts in the getters depend
     * on only the constructor and setters writing to this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionDocumentacionMainToWebView(int dirToLoad) {
      arguments.put("dirToLoad", dirToLoad);
    }

    @NonNull
    public ActionDocumentacionMainToWebView setTitle(@NonNull String title) {
      // @NonNull is only an annotation, so null is rejected at runtime by hand. A stored title is
      // therefore never null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionDocumentacionMainToWebView setDirToLoad(int dirToLoad) {
      this.arguments.put("dirToLoad", dirToLoad);
      return this;
    }

    @NonNull
    public ActionDocumentacionMainToWebView setDocDirString(@NonNull String docDirString) {
      if (docDirString == null) {
        throw new IllegalArgumentException("Argument \"docDirString\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("docDirString", docDirString);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      } else {
        // A missing title becomes LaSordoceguera in the Bundle, while getTitle still returns null
        // for it.
        __outBundle.putString("title", "LaSordoceguera");
      }
      if (arguments.containsKey("dirToLoad")) {
        // Unboxes the Integer stored by the private constructor. That constructor is the only one
        // and always sets this key, so it is always present.
        int dirToLoad = (int) arguments.get("dirToLoad");
        __outBundle.putInt("dirToLoad", dirToLoad);
      }
      if (arguments.containsKey("docDirString")) {
        String docDirString = (String) arguments.get("docDirString");
        __outBundle.putString("docDirString", docDirString);
      } else {
        __outBundle.putString("docDirString", "LaSordoceguera");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getDirToLoad() {
      // Unboxing would throw on a missing entry, but the constructor guarantees the key exists.
      return (int) arguments.get("dirToLoad");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocDirString() {
      return (String) arguments.get("docDirString");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDocumentacionMainToWebView that = (ActionDocumentacionMainToWebView) object;
      // Key presence is compared before value for each argument, so an unset argument never equals
      // a set one.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The usual 31-multiplier scheme over title, dirToLoad, docDirString and action id. With no
      // title or docDirString set it reduces to 31*31*(961 + dirToLoad) + actionId.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getDirToLoad();
      result = 31 * result + (getDocDirString() != null ? getDocDirString().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDocumentacionMainToWebView(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", dirToLoad=" + getDirToLoad()
          + ", docDirString=" + getDocDirString()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_documentacion_main_to_webView;
    }
  }
}
