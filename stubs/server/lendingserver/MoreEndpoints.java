// Part of the lending server stand-in (see LendingServer): the more page, help, feedback, web pages and sharing.
package lendingserver;

class MoreEndpoints {

    static void register(LendingServer server) {
    }
}
