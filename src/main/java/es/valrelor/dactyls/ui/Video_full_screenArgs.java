/*
 * Holds the navigation arguments for the full-screen video destination as a map from argument name
 * to value. An instance is built from a Bundle with fromBundle, or through the nested Builder, and
 * is turned back into a Bundle with toBundle. fromBundle stores all seven keys and uses a default
 * for any key the bundle lacks. A Builder stores only the keys whose setters were called. The
 * getters, equals, hashCode and toString all unbox values from the map, so they need every key
 * they read to be present.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Video_full_screenArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed Integer, a Boolean or a String; each getter casts its
     * entry back to the declared type.
     */
    private final HashMap arguments = new HashMap();

    private Video_full_screenArgs() {
    }

    /**
     * Copies the builder's entries, so setter calls on the builder after build() do not change
     * this instance.
     */
    private Video_full_screenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Video_full_screenArgs fromBundle(@NonNull Bundle bundle) {
        Video_full_screenArgs __result = new Video_full_screenArgs();
        // Sets the class loader the bundle uses when it unparcels the values read below.
        bundle.setClassLoader(Video_full_screenArgs.class.getClassLoader());
        // Each argument follows the same pattern: take the bundle's value if the key exists,
        // otherwise store its default. The defaults are signoID 0, both video flags false, path
        // "--", orientation 1, frontalVideoPlaying true and slowVideoPlaying false.
        if (bundle.containsKey("signoID")) {
            int signoID;
            signoID = bundle.getInt("signoID");
            __result.arguments.put("signoID", signoID);
        } else {
            __result.arguments.put("signoID", 0);
        }
        if (bundle.containsKey("tieneVideoFrontal")) {
            boolean tieneVideoFrontal;
            tieneVideoFrontal = bundle.getBoolean("tieneVideoFrontal");
            __result.arguments.put("tieneVideoFrontal", tieneVideoFrontal);
        } else {
            __result.arguments.put("tieneVideoFrontal", false);
        }
        if (bundle.containsKey("tieneVideoLateral")) {
            boolean tieneVideoLateral;
            tieneVideoLateral = bundle.getBoolean("tieneVideoLateral");
            __result.arguments.put("tieneVideoLateral", tieneVideoLateral);
        } else {
            __result.arguments.put("tieneVideoLateral", false);
        }
        if (bundle.containsKey("docuVideoPath")) {
            String docuVideoPath;
            docuVideoPath = bundle.getString("docuVideoPath");
            // A key that is present but holds null is rejected with an exception; only an absent
            // key falls back to "--".
            if (docuVideoPath == null) {
                throw new IllegalArgumentException("Argument \"docuVideoPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("docuVideoPath", docuVideoPath);
        } else {
            __result.arguments.put("docuVideoPath", "--");
        }
        if (bundle.containsKey("orientation")) {
            int orientation;
            orientation = bundle.getInt("orientation");
            __result.arguments.put("orientation", orientation);
        } else {
            __result.arguments.put("orientation", 1);
        }
        if (bundle.containsKey("frontalVideoPlaying")) {
            boolean frontalVideoPlaying;
            frontalVideoPlaying = bundle.getBoolean("frontalVideoPlaying");
            __result.arguments.put("frontalVideoPlaying", frontalVideoPlaying);
        } else {
            __result.arguments.put("frontalVideoPlaying", true);
        }
        if (bundle.containsKey("slowVideoPlaying")) {
            boolean slowVideoPlaying;
            slowVideoPlaying = bundle.getBoolean("slowVideoPlaying");
            __result.arguments.put("slowVideoPlaying", slowVideoPlaying);
        } else {
            __result.arguments.put("slowVideoPlaying", false);
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer; if the key was never stored, the primitive cast throws
     * NullPointerException, which can occur only for Builder-made instances.
     */
    @SuppressWarnings("unchecked")
    public int getSignoID() {
        return (int) arguments.get("signoID");
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneVideoFrontal() {
        return (boolean) arguments.get("tieneVideoFrontal");
    }

    @SuppressWarnings("unchecked")
    public boolean getTieneVideoLateral() {
        return (boolean) arguments.get("tieneVideoLateral");
    }

    /**
     * Both ways of storing this value refuse null (fromBundle and Builder.setDocuVideoPath).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getDocuVideoPath() {
        return (String) arguments.get("docuVideoPath");
    }

    @SuppressWarnings("unchecked")
    public int getOrientation() {
        return (int) arguments.get("orientation");
    }

    @SuppressWarnings("unchecked")
    public boolean getFrontalVideoPlaying() {
        return (boolean) arguments.get("frontalVideoPlaying");
    }

    @SuppressWarnings("unchecked")
    public boolean getSlowVideoPlaying() {
        return (boolean) arguments.get("slowVideoPlaying");
    }

    /**
     * Mirrors fromBundle by writing every key and substituting the same defaults for any key
     * missing from the map, so a bundle made here always carries all seven keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
        if (arguments.containsKey("frontalVideoPlaying")) {
            boolean frontalVideoPlaying = (boolean) arguments.get("frontalVideoPlaying");
            __result.putBoolean("frontalVideoPlaying", frontalVideoPlaying);
        } else {
            __result.putBoolean("frontalVideoPlaying", true);
        }
        if (arguments.containsKey("slowVideoPlaying")) {
            boolean slowVideoPlaying = (boolean) arguments.get("slowVideoPlaying");
            __result.putBoolean("slowVideoPlaying", slowVideoPlaying);
        } else {
            __result.putBoolean("slowVideoPlaying", false);
        }
        return __result;
    }

    /**
     * Checks each argument in a fixed order, first whether both maps hold its key and then whether
     * the values match, and returns false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Video_full_screenArgs that = (Video_full_screenArgs) object;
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
        // Compares the paths with String.equals rather than by reference, and treats two null
        // paths as equal.
        if (getDocuVideoPath() != null ? !getDocuVideoPath().equals(that.getDocuVideoPath()) : that.getDocuVideoPath() != null) {
            return false;
        }
        if (arguments.containsKey("orientation") != that.arguments.containsKey("orientation")) {
            return false;
        }
        if (getOrientation() != that.getOrientation()) {
            return false;
        }
        if (arguments.containsKey("frontalVideoPlaying") != that.arguments.containsKey("frontalVideoPlaying")) {
            return false;
        }
        if (getFrontalVideoPlaying() != that.getFrontalVideoPlaying()) {
            return false;
        }
        if (arguments.containsKey("slowVideoPlaying") != that.arguments.containsKey("slowVideoPlaying")) {
            return false;
        }
        if (getSlowVideoPlaying() != that.getSlowVideoPlaying()) {
            return false;
        }
        return true;
    }

    /**
     * Folds every argument with the multiplier 31, with booleans counting as 1 or 0. With
     * fromBundle defaults the first three steps give 1 → 31 → 961 → 29791. Because the same
     * getters feed equals, equal instances hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getSignoID();
        result = 31 * result + (getTieneVideoFrontal() ? 1 : 0);
        result = 31 * result + (getTieneVideoLateral() ? 1 : 0);
        result = 31 * result + (getDocuVideoPath() != null ? getDocuVideoPath().hashCode() : 0);
        result = 31 * result + getOrientation();
        result = 31 * result + (getFrontalVideoPlaying() ? 1 : 0);
        result = 31 * result + (getSlowVideoPlaying() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Video_full_screenArgs{"
                + "signoID=" + getSignoID()
                + ", tieneVideoFrontal=" + getTieneVideoFrontal()
                + ", tieneVideoLateral=" + getTieneVideoLateral()
                + ", docuVideoPath=" + getDocuVideoPath()
                + ", orientation=" + getOrientation()
                + ", frontalVideoPlaying=" + getFrontalVideoPlaying()
                + ", slowVideoPlaying=" + getSlowVideoPlaying()
                + "}";
    }

    /**
     * Starts either empty or from a copy of an existing instance's map. Each setter overwrites one
     * key and returns the builder so calls can be chained.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so changes made through the builder never reach the
         * original instance.
         */
        public Builder(Video_full_screenArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        /**
         * Fills in no defaults, so an argument that was never set stays absent in the result,
         * unlike with fromBundle.
         */
        @NonNull
        public Video_full_screenArgs build() {
            Video_full_screenArgs result = new Video_full_screenArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSignoID(int signoID) {
            this.arguments.put("signoID", signoID);
            return this;
        }

        @NonNull
        public Builder setTieneVideoFrontal(boolean tieneVideoFrontal) {
            this.arguments.put("tieneVideoFrontal", tieneVideoFrontal);
            return this;
        }

        @NonNull
        public Builder setTieneVideoLateral(boolean tieneVideoLateral) {
            this.arguments.put("tieneVideoLateral", tieneVideoLateral);
            return this;
        }

        /**
         * Rejects null when it is set, so this builder never puts a null path into the map.
         */
        @NonNull
        public Builder setDocuVideoPath(@NonNull String docuVideoPath) {
            if (docuVideoPath == null) {
                throw new IllegalArgumentException("Argument \"docuVideoPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("docuVideoPath", docuVideoPath);
            return this;
        }

        @NonNull
        public Builder setOrientation(int orientation) {
            this.arguments.put("orientation", orientation);
            return this;
        }

        @NonNull
        public Builder setFrontalVideoPlaying(boolean frontalVideoPlaying) {
            this.arguments.put("frontalVideoPlaying", frontalVideoPlaying);
            return this;
        }

        @NonNull
        public Builder setSlowVideoPlaying(boolean slowVideoPlaying) {
            this.arguments.put("slowVideoPlaying", slowVideoPlaying);
            return this;
        }

        /**
         * Reads the builder's own map the same way the instance getters do; asking for a key that
         * has not been set yet throws NullPointerException on the primitive cast.
         */
        @SuppressWarnings("unchecked")
        public int getSignoID() {
            return (int) arguments.get("signoID");
        }

        @SuppressWarnings("unchecked")
        public boolean getTieneVideoFrontal() {
            return (boolean) arguments.get("tieneVideoFrontal");
        }

        @SuppressWarnings("unchecked")
        public boolean getTieneVideoLateral() {
            return (boolean) arguments.get("tieneVideoLateral");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDocuVideoPath() {
            return (String) arguments.get("docuVideoPath");
        }

        @SuppressWarnings("unchecked")
        public int getOrientation() {
            return (int) arguments.get("orientation");
        }

        @SuppressWarnings("unchecked")
        public boolean getFrontalVideoPlaying() {
            return (boolean) arguments.get("frontalVideoPlaying");
        }

        @SuppressWarnings("unchecked")
        public boolean getSlowVideoPlaying() {
            return (boolean) arguments.get("slowVideoPlaying");
        }
    }
}
