/*
 * Shows one drawable in an ImageView. newInstance stores the resource id in the arguments bundle
 * under "image", onCreate reads it back into image, and onViewCreated applies it to the inflated
 * layout's imageView.
 */
package app.asian.agentmodule.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.insurance.valrelor.R

class ImageFragment : androidx.fragment.app.Fragment() {

    internal var image: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be set before onCreate, as newInstance does. If the "image" key is
        // missing, the value falls back to 0.
        image = arguments!!.getInt("image", 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ImageView>(R.id.imageView).setImageResource(image)

    }

    companion object {
        @JvmStatic
        fun newInstance(image: Int): ImageFragment {

            val args = Bundle()
            args.putInt("image", image)
            val fragment = ImageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
