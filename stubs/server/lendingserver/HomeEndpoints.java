// Part of the lending server stand-in (see LendingServer): what the start and the home screen call.
package lendingserver;

class HomeEndpoints {

    static void register(LendingServer server) {
    }
}
