// Part of the lending server stand-in (see LendingServer): my assets, bills, earnings, red packets and coupons.
package lendingserver;

class AssetEndpoints {

    static void register(LendingServer server) {
    }
}
