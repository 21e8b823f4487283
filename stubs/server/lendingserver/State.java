// Part of the lending server stand-in (see LendingServer): what the platform keeps, in memory.
package lendingserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {

    public static class User {
        public final long id;
        public final String phone;
        public String password;
        public String nickname;
        public String token;
        public String refreshToken;
        public BigDecimal balance = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;

        User(long id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }
    }

    public final Map<String, User> usersByPhone = new LinkedHashMap<String, User>();
    /** Codes sent by SMS or voice, by phone number. */
    public final Map<String, String> codes = new LinkedHashMap<String, String>();
    public final List<String> sentCodes = new ArrayList<String>();
    private long nextId = 1000;

    public long nextId() {
        return ++nextId;
    }

    public User addUser(String phone, String password) {
        User user = new User(nextId(), phone, password);
        usersByPhone.put(phone, user);
        return user;
    }

    public User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User user : usersByPhone.values()) {
            if (token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    /** Signs the user in: a new access token. */
    public String signIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }
}
