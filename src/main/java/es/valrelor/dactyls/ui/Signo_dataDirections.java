/*
 * Builds the navigation requests that leave the signo data screen, with one NavDirections type for
 * each destination: settings, full-screen video, and a second signos list. A static factory
 * returns an empty direction. The caller chains setters that store values in that direction's own
 * HashMap, then hands it to a NavController, which calls getActionId and getArguments.
 * getArguments writes every declared key, taking the stored value or a fixed default, so the
 * receiving screen always gets a complete Bundle. The getters, equals, hashCode and toString read
 * the same map, and equals also tells a key set to its default apart from a key never set.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class Signo_dataDirections {
    /**
     * Private, so the class only holds the factories and the nested direction types and is never
     * instantiated.
     */
    private Signo_dataDirections() {
    }

    /**
     * Each factory returns a new direction with an empty argument map, so two calls never share
     * state and any argument left unset falls back to its default in getArguments.
     */
    @NonNull
    public static ActionSignoDataToSettings actionSignoDataToSettings() {
        return new ActionSignoDataToSettings();
    }

    /**
     * The video direction has seven arguments, and any the caller does not set gets its default
     * when the Bundle is built.
     */
    @NonNull
    public static ActionSignoDataToVideoFullScreen actionSignoDataToVideoFullScreen() {
        return new ActionSignoDataToVideoFullScreen();
    }

    /**
     * Signos_list reads comeFromSignoData from the resulting Bundle to choose which action its
     * item clicks use.
     */
    @NonNull
    public static ActionSignoDataToSignosList2 actionSignoDataToSignosList2() {
        return new ActionSignoDataToSignosList2();
    }

    /**
     * Carries the three keys that Signos_listArgs.fromBundle reads, under the same names, so the
     * list screen receives them through its Bundle.
     */
    public static class ActionSignoDataToSignosList2 implements NavDirections {
        /**
         * Raw map holding only the arguments the caller set, keyed by argument name; a missing key
         * means the default, which getArguments and the getters supply.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Private, so instances come only from the outer factory.
         */
        private ActionSignoDataToSignosList2() {
        }

        /**
         * Stores the value boxed and returns this so setters can be chained; calling a setter
         * again replaces the earlier value.
         */
        @NonNull
        public ActionSignoDataToSignosList2 setTemaIDChoosed(int temaIDChoosed) {
            this.arguments.put("temaIDChoosed", Integer.valueOf(temaIDChoosed));
            return this;
        }

        @NonNull
        public ActionSignoDataToSignosList2 setIsTema(boolean isTema) {
            this.arguments.put("isTema", Boolean.valueOf(isTema));
            return this;
        }

        /**
         * When true, the list screen navigates with action_signos_list2_to_signo_data on item
         * clicks instead of action_signos_list_to_nav_signo_data.
         */
        @NonNull
        public ActionSignoDataToSignosList2 setComeFromSignoData(boolean comeFromSignoData) {
            this.arguments.put("comeFromSignoData", Boolean.valueOf(comeFromSignoData));
            return this;
        }

        /**
         * Builds a new Bundle on each call and writes all three keys, so the target always finds
         * them. Example: after only setTemaIDChoosed(4), the Bundle holds temaIDChoosed=4,
         * isTema=true and comeFromSignoData=false.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("temaIDChoosed")) {
                __result.putInt("temaIDChoosed", ((Integer) this.arguments.get("temaIDChoosed")).intValue());
            } else {
                __result.putInt("temaIDChoosed", 0);
            }
            if (this.arguments.containsKey("isTema")) {
                __result.putBoolean("isTema", ((Boolean) this.arguments.get("isTema")).booleanValue());
            } else {
                __result.putBoolean("isTema", true);
            }
            if (this.arguments.containsKey("comeFromSignoData")) {
                __result.putBoolean("comeFromSignoData", ((Boolean) this.arguments.get("comeFromSignoData")).booleanValue());
            } else {
                __result.putBoolean("comeFromSignoData", false);
            }
            return __result;
        }

        /**
         * Without setTemaIDChoosed this gives the Bundle default of 0. The other getters in this
         * file fall back to their Bundle defaults the same way, except the nullable strings.
         */
        public int getTemaIDChoosed() {
            return this.arguments.containsKey("temaIDChoosed") ? ((Integer) this.arguments.get("temaIDChoosed")).intValue() : 0;
        }

        public boolean getIsTema() {
            return this.arguments.containsKey("isTema") ? ((Boolean) this.arguments.get("isTema")).booleanValue() : true;
        }

        public boolean getComeFromSignoData() {
            return this.arguments.containsKey("comeFromSignoData") ? ((Boolean) this.arguments.get("comeFromSignoData")).booleanValue() : false;
        }

        /**
         * Fixed resource ID of the navigation action, which the NavController uses to find the
         * destination.
         */
        @Override
        public int getActionId() {
            return R.id.action_signo_data_to_signos_list2;
        }

        /**
         * Equality needs the same set of explicitly stored keys as well as equal effective values.
         * Example: a direction given setIsTema(true) is not equal to one never given isTema, even
         * though both produce the same Bundle.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSignoDataToSignosList2 that = (ActionSignoDataToSignosList2) object;
            if (this.arguments.containsKey("temaIDChoosed") != that.arguments.containsKey("temaIDChoosed") || getTemaIDChoosed() != that.getTemaIDChoosed() || this.arguments.containsKey("isTema") != that.arguments.containsKey("isTema") || getIsTema() != that.getIsTema() || this.arguments.containsKey("comeFromSignoData") != that.arguments.containsKey("comeFromSignoData") || getComeFromSignoData() != that.getComeFromSignoData() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the effective values with multiplier 31 and ignores which keys are set, so objects
         * that equals treats as equal also hash alike. With all defaults: (0+31)*31 = 961, +1 =
         * 962, *31 = 29822, +0, *31 = 924482, plus the action ID.
         */
        public int hashCode() {
            return ((((((getTemaIDChoosed() + 31) * 31) + (getIsTema() ? 1 : 0)) * 31) + (getComeFromSignoData() ? 1 : 0)) * 31) + getActionId();
        }

        /**
         * Prints effective values, so defaults appear even for keys never set.
         */
        public String toString() {
            return "ActionSignoDataToSignosList2(actionId=" + getActionId() + "){temaIDChoosed=" + getTemaIDChoosed() + ", isTema=" + getIsTema() + ", comeFromSignoData=" + getComeFromSignoData() + "}";
        }
    }

    /**
     * Carries the signo ID, the two video flags, the path, the orientation and the two playback
     * flags to the full-screen video destination.
     */
    public static class ActionSignoDataToVideoFullScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSignoDataToVideoFullScreen() {
        }

        @NonNull
        public ActionSignoDataToVideoFullScreen setSignoID(int signoID) {
            this.arguments.put("signoID", Integer.valueOf(signoID));
            return this;
        }

        @NonNull
        public ActionSignoDataToVideoFullScreen setTieneVideoFrontal(boolean tieneVideoFrontal) {
            this.arguments.put("tieneVideoFrontal", Boolean.valueOf(tieneVideoFrontal));
            return this;
        }

        @NonNull
        public ActionSignoDataToVideoFullScreen setTieneVideoLateral(boolean tieneVideoLateral) {
            this.arguments.put("tieneVideoLateral", Boolean.valueOf(tieneVideoLateral));
            return this;
        }

        /**
         * Rejects null before touching the map, so after an IllegalArgumentException the direction
         * keeps any path set earlier.
         */
        @NonNull
        public ActionSignoDataToVideoFullScreen setDocuVideoPath(@NonNull String docuVideoPath) {
            if (docuVideoPath != null) {
                this.arguments.put("docuVideoPath", docuVideoPath);
                return this;
            }
            throw new IllegalArgumentException("Argument \"docuVideoPath\" is marked as non-null but was passed a null value.");
        }

        /**
         * Stored as given, with no range check; when unset, getArguments and getOrientation use 1.
         */
        @NonNull
        public ActionSignoDataToVideoFullScreen setOrientation(int orientation) {
            this.arguments.put("orientation", Integer.valueOf(orientation));
            return this;
        }

        @NonNull
        public ActionSignoDataToVideoFullScreen setFrontalVideoPlaying(boolean frontalVideoPlaying) {
            this.arguments.put("frontalVideoPlaying", Boolean.valueOf(frontalVideoPlaying));
            return this;
        }

        @NonNull
        public ActionSignoDataToVideoFullScreen setSlowVideoPlaying(boolean slowVideoPlaying) {
            this.arguments.put("slowVideoPlaying", Boolean.valueOf(slowVideoPlaying));
            return this;
        }

        /**
         * Writes all seven keys. Defaults when unset: signoID 0, both tieneVideo flags false,
         * docuVideoPath "--", orientation 1, frontalVideoPlaying true, slowVideoPlaying false.
         */
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("signoID")) {
                __result.putInt("signoID", ((Integer) this.arguments.get("signoID")).intValue());
            } else {
                __result.putInt("signoID", 0);
            }
            if (this.arguments.containsKey("tieneVideoFrontal")) {
                __result.putBoolean("tieneVideoFrontal", ((Boolean) this.arguments.get("tieneVideoFrontal")).booleanValue());
            } else {
                __result.putBoolean("tieneVideoFrontal", false);
            }
            if (this.arguments.containsKey("tieneVideoLateral")) {
                __result.putBoolean("tieneVideoLateral", ((Boolean) this.arguments.get("tieneVideoLateral")).booleanValue());
            } else {
                __result.putBoolean("tieneVideoLateral", false);
            }
            // The path default is the literal "--", not null, so the receiving Bundle always has a
            // string under this key.
            if (this.arguments.containsKey("docuVideoPath")) {
                __result.putString("docuVideoPath", (String) this.arguments.get("docuVideoPath"));
            } else {
                __result.putString("docuVideoPath", "--");
            }
            if (this.arguments.containsKey("orientation")) {
                __result.putInt("orientation", ((Integer) this.arguments.get("orientation")).intValue());
            } else {
                __result.putInt("orientation", 1);
            }
            if (this.arguments.containsKey("frontalVideoPlaying")) {
                __result.putBoolean("frontalVideoPlaying", ((Boolean) this.arguments.get("frontalVideoPlaying")).booleanValue());
            } else {
                __result.putBoolean("frontalVideoPlaying", true);
            }
            if (this.arguments.containsKey("slowVideoPlaying")) {
                __result.putBoolean("slowVideoPlaying", ((Boolean) this.arguments.get("slowVideoPlaying")).booleanValue());
            } else {
                __result.putBoolean("slowVideoPlaying", false);
            }
            return __result;
        }

        public int getSignoID() {
            return this.arguments.containsKey("signoID") ? ((Integer) this.arguments.get("signoID")).intValue() : 0;
        }

        public boolean getTieneVideoFrontal() {
            return this.arguments.containsKey("tieneVideoFrontal") ? ((Boolean) this.arguments.get("tieneVideoFrontal")).booleanValue() : false;
        }

        public boolean getTieneVideoLateral() {
            return this.arguments.containsKey("tieneVideoLateral") ? ((Boolean) this.arguments.get("tieneVideoLateral")).booleanValue() : false;
        }

        /**
         * Reads the map with no fallback, so before setDocuVideoPath is called this returns null
         * rather than the "--" that getArguments writes.
         */
        @NonNull
        public String getDocuVideoPath() {
            return (String) this.arguments.get("docuVideoPath");
        }

        public int getOrientation() {
            return this.arguments.containsKey("orientation") ? ((Integer) this.arguments.get("orientation")).intValue() : 1;
        }

        public boolean getFrontalVideoPlaying() {
            return this.arguments.containsKey("frontalVideoPlaying") ? ((Boolean) this.arguments.get("frontalVideoPlaying")).booleanValue() : true;
        }

        public boolean getSlowVideoPlaying() {
            return this.arguments.containsKey("slowVideoPlaying") ? ((Boolean) this.arguments.get("slowVideoPlaying")).booleanValue() : false;
        }

        @Override
        public int getActionId() {
            return R.id.action_signo_data_to_video_full_screen;
        }

        /**
         * Same rule as the list direction: for each field, key presence and effective value must
         * both match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSignoDataToVideoFullScreen that = (ActionSignoDataToVideoFullScreen) object;
            if (this.arguments.containsKey("signoID") != that.arguments.containsKey("signoID") || getSignoID() != that.getSignoID() || this.arguments.containsKey("tieneVideoFrontal") != that.arguments.containsKey("tieneVideoFrontal") || getTieneVideoFrontal() != that.getTieneVideoFrontal() || this.arguments.containsKey("tieneVideoLateral") != that.arguments.containsKey("tieneVideoLateral") || getTieneVideoLateral() != that.getTieneVideoLateral() || this.arguments.containsKey("docuVideoPath") != that.arguments.containsKey("docuVideoPath")) {
                return false;
            }
            // The path is compared null-aware, because the getter gives null when the path was
            // never set.
            if (getDocuVideoPath() == null ? that.getDocuVideoPath() != null : !getDocuVideoPath().equals(that.getDocuVideoPath())) {
                return false;
            }
            if (this.arguments.containsKey("orientation") != that.arguments.containsKey("orientation") || getOrientation() != that.getOrientation() || this.arguments.containsKey("frontalVideoPlaying") != that.arguments.containsKey("frontalVideoPlaying") || getFrontalVideoPlaying() != that.getFrontalVideoPlaying() || this.arguments.containsKey("slowVideoPlaying") != that.arguments.containsKey("slowVideoPlaying") || getSlowVideoPlaying() != that.getSlowVideoPlaying() || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Hashes the seven fields and then the action ID with multiplier 31, in the same order as
         * equals; an unset path adds 0 instead of a String hash, and int overflow simply wraps.
         */
        public int hashCode() {
            return ((((((((((((((getSignoID() + 31) * 31) + (getTieneVideoFrontal() ? 1 : 0)) * 31) + (getTieneVideoLateral() ? 1 : 0)) * 31) + (getDocuVideoPath() != null ? getDocuVideoPath().hashCode() : 0)) * 31) + getOrientation()) * 31) + (getFrontalVideoPlaying() ? 1 : 0)) * 31) + (getSlowVideoPlaying() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSignoDataToVideoFullScreen(actionId=" + getActionId() + "){signoID=" + getSignoID() + ", tieneVideoFrontal=" + getTieneVideoFrontal() + ", tieneVideoLateral=" + getTieneVideoLateral() + ", docuVideoPath=" + getDocuVideoPath() + ", orientation=" + getOrientation() + ", frontalVideoPlaying=" + getFrontalVideoPlaying() + ", slowVideoPlaying=" + getSlowVideoPlaying() + "}";
        }
    }

    /**
     * Carries a single string, backName, to the settings destination.
     */
    public static class ActionSignoDataToSettings implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionSignoDataToSettings() {
        }

        /**
         * Only null is rejected, with IllegalArgumentException and before storing; any other
         * string, including an empty one, is stored.
         */
        @NonNull
        public ActionSignoDataToSettings setBackName(@NonNull String backName) {
            if (backName != null) {
                this.arguments.put("backName", backName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // An unset backName becomes the literal "ficha signo" in the Bundle.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("backName")) {
                __result.putString("backName", (String) this.arguments.get("backName"));
            } else {
                __result.putString("backName", "ficha signo");
            }
            return __result;
        }

        /**
         * Returns null when backName was never set; only getArguments applies the "ficha signo"
         * default.
         */
        @NonNull
        public String getBackName() {
            return (String) this.arguments.get("backName");
        }

        @Override
        public int getActionId() {
            return R.id.action_signo_data_to_settings;
        }

        /**
         * Two settings directions are equal only if both set backName or neither did, the names
         * match, and the action IDs match.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionSignoDataToSettings that = (ActionSignoDataToSettings) object;
            if (this.arguments.containsKey("backName") != that.arguments.containsKey("backName")) {
                return false;
            }
            if (getBackName() == null ? that.getBackName() != null : !getBackName().equals(that.getBackName())) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // An unset backName counts as 0: (0+31)*31 = 961, plus the action ID. A set name adds
            // its String hash before the multiply.
            return (((getBackName() != null ? getBackName().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionSignoDataToSettings(actionId=" + getActionId() + "){backName=" + getBackName() + "}";
        }
    }

}
