/*
 * Holds the single isTema argument of the list screen in a map and converts it to and from a
 * Bundle. fromBundle always stores a value, true when the bundle lacks the key, so getIsTema can
 * unbox it safely on those instances. Builder copies or fills the same map and hands it to the
 * private constructor.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Temas_listArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unused")
    private Temas_listArgs() {
    }

    @SuppressWarnings("unused")
    private Temas_listArgs(@SuppressWarnings("unused") @NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static Temas_listArgs fromBundle(@SuppressWarnings("unused") @NonNull Bundle bundle) {
        Temas_listArgs __result = new Temas_listArgs();
        // Sets the loader the bundle uses when it unparcels its contents.
        bundle.setClassLoader(Temas_listArgs.class.getClassLoader());
        if (bundle.containsKey("isTema")) {
            boolean isTema;
            isTema = bundle.getBoolean("isTema");
            __result.arguments.put("isTema", isTema);
        } else {
            // A missing key means topics; toBundle writes the same default back.
            __result.arguments.put("isTema", true);
        }
        return __result;
    }

    @SuppressWarnings("unused")
    public boolean getIsTema() {
        // Unboxes the stored Boolean. An instance without the key would throw here.
        return (boolean) arguments.get("isTema");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances from fromBundle the key is always present, so the default branch only
        // serves maps filled by a Builder that never called setIsTema.
        if (arguments.containsKey("isTema")) {
            boolean isTema = (boolean) arguments.get("isTema");
            __result.putBoolean("isTema", isTema);
        } else {
            __result.putBoolean("isTema", true);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Temas_listArgs that = (Temas_listArgs) object;
        // Key presence is compared first, then the values themselves.
        if (arguments.containsKey("isTema") != that.arguments.containsKey("isTema")) {
            return false;
        }
        if (getIsTema() != that.getIsTema()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Gives 32 for true (31 + 1) and 31 for false.
        result = 31 * result + (getIsTema() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Temas_listArgs{"
            + "isTema=" + getIsTema()
            + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder() {
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull Temas_listArgs original) {
            arguments.putAll(original.arguments);
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        @NonNull
        public Temas_listArgs build() {
            // The constructor copies the builder's entries with putAll, so later setIsTema calls
            // on the builder leave the built object unchanged.
            Temas_listArgs result = new Temas_listArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setIsTema(boolean isTema) {
            arguments.put("isTema", isTema);
            return this;
        }

        @SuppressWarnings({"unused", "WeakerAccess"})
        public boolean getIsTema() {
            // A Builder made with the no-argument constructor has no "isTema" until setIsTema is
            // called, so this would fail to unbox before then.
            return (boolean) arguments.get("isTema");
        }
    }
}
