// Part of the lending server stand-in (see LendingServer): messages, notices and push.
package lendingserver;

class MessageEndpoints {

    static void register(LendingServer server) {
    }
}
