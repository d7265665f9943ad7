// Stand-in for UMP's ConsentRequestParameters: keeps the AdMob app id its Builder was given.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final String adMobAppId;

    private ConsentRequestParameters(Builder builder) {
        adMobAppId = builder.adMobAppId;
    }

    public String getAdMobAppId() {
        return adMobAppId;
    }

    public static class Builder {
        private String adMobAppId;

        /**
         * The tag is dropped here; UMP keeps it for isTagForUnderAgeOfConsent.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        /**
         * Ignored here.
         */
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public Builder setAdMobAppId(String appId) {
            adMobAppId = appId;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
