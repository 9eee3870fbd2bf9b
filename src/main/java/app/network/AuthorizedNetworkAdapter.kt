/*
 * Shows a read-only row for one RPCNetwork in a MultiType list. onCreateViewHolder inflates the
 * row binding into a BaseBindVH, and onBindViewHolder puts the network's logo, with
 * ic_network_default as the default image, and its name into it.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.RPCNetwork
import io.selnorio.iopay.databinding.ItemAuthorizedNetworkBinding

class AuthorizedNetworkAdapter : ItemViewBinder<RPCNetwork, BaseBindVH<ItemAuthorizedNetworkBinding>>() {


    override fun onBindViewHolder(holder: BaseBindVH<ItemAuthorizedNetworkBinding>, item: RPCNetwork) {
        ViewUtils.loadImage(holder.bind.ivLogo,item.logo,R.drawable.ic_network_default)
        holder.bind.tvName.text=item.name
    }

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemAuthorizedNetworkBinding> {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding =  ItemAuthorizedNetworkBinding.inflate(layoutInflater,parent,false)
        return BaseBindVH(binding)
    }

}
