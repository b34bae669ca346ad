package calralia;

/**
 * SubNetwork is an instance of ISubNetwork.
 */
public class SubNetwork extends Follower implements ISubNetwork {

	/**
	 * Builds a SubNetwork with no client.
	 */
	public SubNetwork() {
		this(null);
	}

	/**
	 * Sets the subnetwork icon and image defaults.
	 */
	public SubNetwork(Object client) {
		super(client);
		this.setIcon(Defaults.ICON_SUBNETWORK);
		this.setImage(Defaults.IMAGE_SUBNETWORK);
	}

}
