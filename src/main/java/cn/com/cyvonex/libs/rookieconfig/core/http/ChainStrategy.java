package cn.com.cyvonex.libs.rookieconfig.core.http;

/**
 * How SmartSelector shares requests between the long chain and HTTP: the long chain's share of a
 * group, the least share a lane keeps, the share of the timeout an average may reach before its
 * lane is frozen, the share a thawed lane restarts with, the freeze time and the group size.
 */
public class ChainStrategy {
    private final float longChainScale;
    private final float chainMinScale;
    private final float errorLimitScale;
    private final float unThawScale;
    private final int thawTimeMinute;
    private final int groupCount;

    private ChainStrategy(Builder builder) {
        longChainScale = builder.longChainScale;
        chainMinScale = builder.chainMinScale;
        errorLimitScale = builder.errorLimitScale;
        unThawScale = builder.unThawScale;
        thawTimeMinute = builder.thawTimeMinute;
        groupCount = builder.groupCount;
    }

    public float getLongChainScale() {
        return longChainScale;
    }

    public float getChainMinScale() {
        return chainMinScale;
    }

    public float getErrorLimitScale() {
        return errorLimitScale;
    }

    public float getUnThawScale() {
        return unThawScale;
    }

    public int getThawTimeMinute() {
        return thawTimeMinute;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public static class Builder {
        private float longChainScale = 0.5f;
        private float chainMinScale = 0.1f;
        private float errorLimitScale = 0.5f;
        private float unThawScale = 0.1f;
        private int thawTimeMinute = 5;
        private int groupCount = 10;

        public Builder longChainScale(float scale) {
            longChainScale = scale;
            return this;
        }

        public Builder chainMinScale(float scale) {
            chainMinScale = scale;
            return this;
        }

        public Builder errorLimitScale(float scale) {
            errorLimitScale = scale;
            return this;
        }

        public Builder unThawScale(float scale) {
            unThawScale = scale;
            return this;
        }

        public Builder thrwTimeMinute(int minutes) {
            thawTimeMinute = minutes;
            return this;
        }

        public Builder groupCount(int count) {
            groupCount = count;
            return this;
        }

        public ChainStrategy build() {
            return new ChainStrategy(this);
        }
    }
}
