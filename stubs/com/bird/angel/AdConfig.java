// Stand-in for the ad SDK's ad request settings (an ad service, not rebuilt here).
package com.bird.angel;

public class AdConfig {

    int width;
    int height;
    String rewardName;
    int rewardAmount;
    String userID;
    String mediaExtra;
    int orientation;

    public static class Builder {

        private final AdConfig config = new AdConfig();

        public Builder setImageAcceptedSize(int width, int height) {
            config.width = width;
            config.height = height;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            config.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            config.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            config.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            config.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public AdConfig build() {
            return config;
        }
    }
}
