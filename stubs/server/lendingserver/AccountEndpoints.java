// Part of the lending server stand-in (see LendingServer): sign-in and account security.
package lendingserver;

class AccountEndpoints {

    static void register(LendingServer server) {
    }
}
