/*
 * Reads and writes the three arguments of the signos list screen: the tema or categoria ID,
 * whether it is a tema, and whether the list was opened from signo data. fromBundle copies each
 * key from an incoming Bundle or puts its default of 0, true or false, so an instance made this
 * way always holds all three. toBundle writes them back with the same defaults. Builder starts
 * empty or from a copy of an instance's map, takes chained setters and builds a new instance.
 * Values live in a raw HashMap keyed by argument name, and the getters unbox them with no
 * fallback.
 */
package es.valrelor.dactyls.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Signos_listArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value; filled by fromBundle or copied from a Builder.
     */
    private final HashMap arguments = new HashMap();

    private Signos_listArgs() {
    }

    /**
     * Copies the entries, so later changes to the Builder's map do not reach an instance already
     * built.
     */
    private Signos_listArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static Signos_listArgs fromBundle(@NonNull Bundle bundle) {
        Signos_listArgs __result = new Signos_listArgs();
        // Sets the class loader the Bundle uses when unparcelling, before any key is read.
        bundle.setClassLoader(Signos_listArgs.class.getClassLoader());
        if (bundle.containsKey("temaIDChoosed")) {
            int temaIDChoosed = bundle.getInt("temaIDChoosed");
            __result.arguments.put("temaIDChoosed", Integer.valueOf(temaIDChoosed));
        } else {
            // An absent key falls back to 0, the same default the directions use in getArguments.
            __result.arguments.put("temaIDChoosed", 0);
        }
        if (bundle.containsKey("isTema")) {
            boolean isTema = bundle.getBoolean("isTema");
            __result.arguments.put("isTema", Boolean.valueOf(isTema));
        } else {
            __result.arguments.put("isTema", true);
        }
        if (bundle.containsKey("comeFromSignoData")) {
            boolean comeFromSignoData = bundle.getBoolean("comeFromSignoData");
            __result.arguments.put("comeFromSignoData", Boolean.valueOf(comeFromSignoData));
        } else {
            __result.arguments.put("comeFromSignoData", false);
        }
        return __result;
    }

    /**
     * Unboxes without a check, so the key must be present; fromBundle always puts it, while a
     * Builder has it only if its setter was called.
     */
    public int getTemaIDChoosed() {
        return ((Integer) this.arguments.get("temaIDChoosed")).intValue();
    }

    public boolean getIsTema() {
        return ((Boolean) this.arguments.get("isTema")).booleanValue();
    }

    public boolean getComeFromSignoData() {
        return ((Boolean) this.arguments.get("comeFromSignoData")).booleanValue();
    }

    /**
     * Puts every key, using the same defaults as fromBundle for any that are missing, so for an
     * instance made by fromBundle, fromBundle(toBundle()) yields an equal instance.
     */
    @NonNull
    public Bundle toBundle() {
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
     * Compares key presence before each value and stops at the first mismatch.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Signos_listArgs that = (Signos_listArgs) object;
        return this.arguments.containsKey("temaIDChoosed") == that.arguments.containsKey("temaIDChoosed") && getTemaIDChoosed() == that.getTemaIDChoosed() && this.arguments.containsKey("isTema") == that.arguments.containsKey("isTema") && getIsTema() == that.getIsTema() && this.arguments.containsKey("comeFromSignoData") == that.arguments.containsKey("comeFromSignoData") && getComeFromSignoData() == that.getComeFromSignoData();
    }

    /**
     * Example: temaIDChoosed 3, isTema false, comeFromSignoData true gives (3+31)*31 = 1054, +0,
     * *31 = 32674, +1 = 32675.
     */
    public int hashCode() {
        return ((((getTemaIDChoosed() + 31) * 31) + (getIsTema() ? 1 : 0)) * 31) + (getComeFromSignoData() ? 1 : 0);
    }

    public String toString() {
        return "Signos_listArgs{temaIDChoosed=" + getTemaIDChoosed() + ", isTema=" + getIsTema() + ", comeFromSignoData=" + getComeFromSignoData() + "}";
    }

    /**
     * Builds instances by setting arguments one at a time, starting empty or from a copy of an
     * existing instance.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull Signos_listArgs original) {
            // Copies the entries, so changing the builder leaves the original instance unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public Signos_listArgs build() {
            // The builder stays usable after build and can be changed and built again without
            // affecting earlier results.
            return new Signos_listArgs(this.arguments);
        }

        @NonNull
        public Builder setTemaIDChoosed(int temaIDChoosed) {
            this.arguments.put("temaIDChoosed", Integer.valueOf(temaIDChoosed));
            return this;
        }

        @NonNull
        public Builder setIsTema(boolean isTema) {
            this.arguments.put("isTema", Boolean.valueOf(isTema));
            return this;
        }

        @NonNull
        public Builder setComeFromSignoData(boolean comeFromSignoData) {
            this.arguments.put("comeFromSignoData", Boolean.valueOf(comeFromSignoData));
            return this;
        }

        /**
         * Like the instance getters, these need the key to be set, either by a setter or by
         * copying an instance.
         */
        public int getTemaIDChoosed() {
            return ((Integer) this.arguments.get("temaIDChoosed")).intValue();
        }

        public boolean getIsTema() {
            return ((Boolean) this.arguments.get("isTema")).booleanValue();
        }

        public boolean getComeFromSignoData() {
            return ((Boolean) this.arguments.get("comeFromSignoData")).booleanValue();
        }
    }
}
