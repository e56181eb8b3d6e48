package unnamed;

/**
 * The base of MultiPlayerController: a media control that serves no command until overridden.
 */
public class BaseMagicController extends AudioController {
}
