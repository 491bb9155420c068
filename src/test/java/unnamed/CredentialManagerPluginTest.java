package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** init on the started program builds the token requester, which needs Play services. */
@RunWith(RobolectricTestRunner.class)
public class CredentialManagerPluginTest {
  /** getCredential on the started program refuses a request that is not JSON with the option's error. */
  @Test
  public void getCredentialRefusesARequestThatIsNotJson() throws Exception {
    host.FreshProcess.start();
    ArrayList<Object> args = new ArrayList<>();
    args.add("requests");
    DartExecutor.DartReply reply = host.FreshProcess.await(host.FreshProcess.dart().callFromDart(
        "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_android_credential_manager.CredentialManagerApi.getCredential", null, args));

    List<?> error = (List<?>) reply.result;
    assertEquals(String.valueOf(reply), "IllegalArgumentException", error.get(1));
    assertTrue(String.valueOf(error.get(0)).contains("credentialJson must not be empty, and must be a valid JSON"));
  }

  /** A sign-in request with two options is refused: the callback gets the error, not a result. */
  @Test
  public void signInRequestWithTwoOptionsReachesTheCallbackAsAnError() {
    List<Object> outcome = new ArrayList<>();
    new CredentialRequestSession(org.robolectric.RuntimeEnvironment.getApplication()).execute(
        new CredentialRequest(List.of(new PasswordCredentialOption(), new PasswordCredentialOption())),
        new CredentialCallback<Object, Object>() {
          @Override public void onResult(Object result) { outcome.add("result"); }
          @Override public void onError(Object error) { outcome.add(error); }
        },
        Runnable::run, null);
    assertEquals(1, outcome.size());
    assertTrue(String.valueOf(outcome.get(0)), outcome.get(0) instanceof GetCredentialException2);
  }

  /** The one-option sign-in request, which cannot start here, reaches the callback as an error. */
  @Test
  public void signInRequestWithOneOptionReachesTheCallback() {
    List<Object> outcome = new ArrayList<>();
    new CredentialRequestSession(org.robolectric.RuntimeEnvironment.getApplication()).execute(
        new CredentialRequest(List.of(new SignInOption())),
        new CredentialCallback<Object, Object>() {
          @Override public void onResult(Object result) { outcome.add("result"); }
          @Override public void onError(Object error) { outcome.add("error"); }
        },
        Runnable::run, null);
    assertEquals(List.of("error"), outcome);
  }

  private static DartExecutor.DartReply init() throws Exception {
    TokenRequesterHolder.instance = null;
    host.FreshProcess.start();
    InitParams params = new InitParams();
    params.hostVersion = "1.0";
    ArrayList<Object> args = new ArrayList<>();
    args.add(params);
    return host.FreshProcess.await(host.FreshProcess.dart().callFromDart(CredentialManagerInitApi.INIT_CHANNEL, null, args));
  }

  @Test
  public void initSucceedsWithPlayServicesInstalled() throws Exception {
    host.Run.installPlayServices(org.robolectric.RuntimeEnvironment.getApplication(), "");
    DartExecutor.DartReply reply = init();
    assertEquals(String.valueOf(reply), java.util.Collections.singletonList(null), reply.result);
  }

  @Test
  public void initAnswersWithTheIntegrityServiceError() throws Exception {
    DartExecutor.DartReply reply = init();

    List<?> error = (List<?>) reply.result;
    assertEquals(String.valueOf(reply), 3, error.size());
    assertEquals("ApiException", error.get(0));
    assertTrue(String.valueOf(error.get(1)).contains("1: The integrity service is not available"));
  }
}
