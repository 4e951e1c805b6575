package ifly.battlePass;

import ifly.battlePass.pass.PlayerInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the stand-in server with the plug-in in a fresh folder, and keeps what it prints.
 */
abstract class ServerTest {
    @TempDir
    File dir;
    Server server;
    BattlePass plugin;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream out = System.out;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(printed, true));
        server = new Server(dir);
        plugin = (BattlePass) server.start();
    }

    @AfterEach
    void restoreOut() {
        System.setOut(out);
    }

    PlayerInfo info(String name) {
        return plugin.getPass().getPlayerInfoFromPlayerName(name);
    }

    /**
     * What was printed since the last call.
     */
    String output() {
        String text = printed.toString();
        printed.reset();
        return text;
    }

    void restart() throws Exception {
        server.stop();
        start();
    }
}
