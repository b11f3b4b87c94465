/*
 * Builds the navigation directions for one fixed action toward the signo data screen. Callers get
 * an instance only through the static factory, chain setters that store optional values (isSigno,
 * letraID, signoID, clearSignosList, backName) in a map, and hand the object to navigation.
 * Navigation reads getArguments, which turns the map into a Bundle and puts in a default for every
 * key that was never set. The getters, equals, hashCode and toString read that same map, and the
 * last three also use the action id.
 */
package es.valrelor.dactyls.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import es.valrelor.dactyls.R;

import java.util.HashMap;

public class Signos_listDirections {
    /**
     * Private so the class only holds the static factory and the nested directions type.
     */
    private Signos_listDirections() {
    }

    @NonNull
    public static ActionSignosList2ToSignoData actionSignosList2ToSignoData() {
        // Each call returns a new builder with no keys stored, so every argument falls back to its
        // default until a setter runs.
        return new ActionSignosList2ToSignoData();
    }

    public static class ActionSignosList2ToSignoData implements NavDirections {
        /**
         * Holds only the keys a setter was called for. Whether a key is present decides both the
         * default used by getArguments and the presence check in equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionSignosList2ToSignoData() {
        }

        @NonNull
        public ActionSignosList2ToSignoData setIsSigno(boolean isSigno) {
            // Each setter returns this so calls can be chained, e.g.
            // actionSignosList2ToSignoData().setSignoID(5).setIsSigno(false).
            this.arguments.put("isSigno", isSigno);
            return this;
        }

        @NonNull
        public ActionSignosList2ToSignoData setLetraID(int letraID) {
            this.arguments.put("letraID", letraID);
            return this;
        }

        @NonNull
        public ActionSignosList2ToSignoData setSignoID(int signoID) {
            this.arguments.put("signoID", signoID);
            return this;
        }

        @NonNull
        public ActionSignosList2ToSignoData setClearSignosList(boolean clearSignosList) {
            this.arguments.put("clearSignosList", clearSignosList);
            return this;
        }

        @NonNull
        public ActionSignosList2ToSignoData setBackName(@NonNull String backName) {
            // The annotation does not stop a null at run time, so it is checked here and rejected
            // before it can reach the map.
            if (backName == null) {
                throw new IllegalArgumentException("Argument \"backName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("backName", backName);
                return this;
            }
        }

        @SuppressLint("RestrictedApi")
        @NonNull
        public Bundle getArguments() {
            // Always writes all five keys. If only signoID=5 was set, the Bundle holds
            // isSigno=true, letraID=0, signoID=5, clearSignosList=false and backName="lista de
            // signos".
            Bundle result = new Bundle();
            if (this.arguments.containsKey("isSigno")) {
                boolean isSigno = (Boolean)this.arguments.get("isSigno");
                result.putBoolean("isSigno", isSigno);
            } else {
                result.putBoolean("isSigno", true);
            }

            if (this.arguments.containsKey("letraID")) {
                int letraID = (Integer)this.arguments.get("letraID");
                result.putInt("letraID", letraID);
            } else {
                result.putInt("letraID", 0);
            }

            if (this.arguments.containsKey("signoID")) {
                int signoID = (Integer)this.arguments.get("signoID");
                result.putInt("signoID", signoID);
            } else {
                result.putInt("signoID", 0);
            }

            if (this.arguments.containsKey("clearSignosList")) {
                boolean clearSignosList = (Boolean)this.arguments.get("clearSignosList");
                result.putBoolean("clearSignosList", clearSignosList);
            } else {
                result.putBoolean("clearSignosList", false);
            }

            if (this.arguments.containsKey("backName")) {
                String backName = (String)this.arguments.get("backName");
                result.putString("backName", backName);
            } else {
                result.putString("backName", "lista de signos");
            }

            return result;
        }

        /**
         * Unboxes the stored value, or gives the default that getArguments applies when it was
         * not set.
         */
        public boolean getIsSigno() {
            return this.arguments.containsKey("isSigno") ? (Boolean)this.arguments.get("isSigno") : true;
        }

        public int getLetraID() {
            return this.arguments.containsKey("letraID") ? (Integer)this.arguments.get("letraID") : 0;
        }

        public int getSignoID() {
            return this.arguments.containsKey("signoID") ? (Integer)this.arguments.get("signoID") : 0;
        }

        public boolean getClearSignosList() {
            return this.arguments.containsKey("clearSignosList") ? (Boolean)this.arguments.get("clearSignosList") : false;
        }

        @NonNull
        public String getBackName() {
            return (String)this.arguments.get("backName");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                Signos_listDirections.ActionSignosList2ToSignoData that = (Signos_listDirections.ActionSignosList2ToSignoData)object;
                // Presence is compared before value. A builder with setIsSigno(true) and one with
                // nothing set both return true from getIsSigno, but they are not equal.
                if (this.arguments.containsKey("isSigno") != that.arguments.containsKey("isSigno")) {
                    return false;
                } else if (this.getIsSigno() != that.getIsSigno()) {
                    return false;
                } else if (this.arguments.containsKey("letraID") != that.arguments.containsKey("letraID")) {
                    return false;
                } else if (this.getLetraID() != that.getLetraID()) {
                    return false;
                } else if (this.arguments.containsKey("signoID") != that.arguments.containsKey("signoID")) {
                    return false;
                } else if (this.getSignoID() != that.getSignoID()) {
                    return false;
                } else if (this.arguments.containsKey("clearSignosList") != that.arguments.containsKey("clearSignosList")) {
                    return false;
                } else if (this.getClearSignosList() != that.getClearSignosList()) {
                    return false;
                } else if (this.arguments.containsKey("backName") != that.arguments.containsKey("backName")) {
                    return false;
                } else {
                    // getBackName returns the raw map entry, which is null when no backName was
                    // set, so null is handled on both sides.
                    if (this.getBackName() != null) {
                        if (!this.getBackName().equals(that.getBackName())) {
                            return false;
                        }
                    } else if (that.getBackName() != null) {
                        return false;
                    }

                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // Uses only the values, not key presence, so objects that equals accepts always hash
            // the same. With defaults and no backName, the first five steps give 32, 992, 30752,
            // 953312 and 29552672 before the action id is added.
            result = 31 * result + (this.getIsSigno() ? 1 : 0);
            result = 31 * result + this.getLetraID();
            result = 31 * result + this.getSignoID();
            result = 31 * result + (this.getClearSignosList() ? 1 : 0);
            result = 31 * result + (this.getBackName() != null ? this.getBackName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionSignosList2ToSignoData(actionId=" + this.getActionId() + "){isSigno=" + this.getIsSigno() + ", letraID=" + this.getLetraID() + ", signoID=" + this.getSignoID() + ", clearSignosList=" + this.getClearSignosList() + ", backName=" + this.getBackName() + "}";
        }

        @IdRes
        public int getActionId() {
            // A constant resource id, so every instance reports the same action.
            return R.id.action_signos_list2_to_signo_data;
        }
    }
}
