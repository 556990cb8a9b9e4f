package Login;

/**
 * A login: the login name and senha typed in TelaLogin, and loga, the name of the person it
 * belongs to, filled when the login is accepted.
 */
public class LoginUser {
    private String login;
    private String senha;
    private String loga;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getLoga() {
        return loga;
    }

    public void setLoga(String loga) {
        this.loga = loga;
    }
}
