// Part of the lending server stand-in (see LendingServer): recharge, withdrawal and bank cards.
package lendingserver;

class MoneyEndpoints {

    static void register(LendingServer server) {
    }
}
