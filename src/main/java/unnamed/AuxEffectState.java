/*
 * Immutable value pairing an auxiliary effect id with a send level, compared field by field so two
 * instances with the same id and level are equal and hash alike.
 */
package unnamed;

public final class AuxEffectState {

    public static final int NO_AUX_EFFECT_ID = 0;

    public final int auxEffectId;

    public final float sendLevel;

    public AuxEffectState(int auxEffectId, float sendLevel) {
        this.auxEffectId = auxEffectId;
        this.sendLevel = sendLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AuxEffectState.class != obj.getClass()) {
            return false;
        }
        AuxEffectState that = (AuxEffectState) obj;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, which matches
        // the floatToIntBits hash below.
        return auxEffectId == that.auxEffectId && Float.compare(that.sendLevel, sendLevel) == 0;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + auxEffectId;
        result = 31 * result + Float.floatToIntBits(sendLevel);
        return result;
    }

}
